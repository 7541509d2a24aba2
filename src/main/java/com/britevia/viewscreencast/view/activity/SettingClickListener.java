package com.britevia.viewscreencast.view.activity;

import android.view.View;

/**
 * One class serves nine settings rows, each chosen by the mode given at construction.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 7 each pick one handler. Any other value, including negatives or 9, falls to
        // about, so a new row needs its own case before default.
        switch (this.mode) {
            case 0: {
                SettingActivity.onSettingBackClick(activity, view);
                break;
            }
            case 1: {
                SettingActivity.onGuideClick(activity, view);
                break;
            }
            case 2: {
                SettingActivity.onShareClick(activity, view);
                break;
            }
            case 3: {
                SettingActivity.onRateClick(activity, view);
                break;
            }
            case 4: {
                SettingActivity.onRecentClick(activity, view);
                break;
            }
            case 5: {
                SettingActivity.onPlaylistClick(activity, view);
                break;
            }
            case 6: {
                SettingActivity.onPrivacyClick(activity, view);
                break;
            }
            case 7: {
                SettingActivity.onLanguageClick(activity, view);
                break;
            }
            default: {
                SettingActivity.onAboutClick(activity, view);
                break;
            }
        }
    }
}
