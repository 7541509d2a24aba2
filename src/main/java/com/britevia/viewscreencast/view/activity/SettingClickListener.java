/*
 * A single click listener for SettingActivity's rows. The mode fixed at construction picks one of
 * nine instance methods on the activity, and the clicked view is passed through.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                activity.goBack(view);
                break;
            }
            case 1: {
                activity.openGuide(view);
                break;
            }
            case 2: {
                activity.share(view);
                break;
            }
            case 3: {
                activity.rate(view);
                break;
            }
            case 4: {
                activity.openRecent(view);
                break;
            }
            case 5: {
                activity.openPlaylist(view);
                break;
            }
            case 6: {
                activity.openPrivacy(view);
                break;
            }
            case 7: {
                activity.openLanguage(view);
                break;
            }
            // Every mode outside 0 to 7 lands here, so mode 8, 20 or -1 all call openAbout. A new
            // case therefore needs a number below 8.
            default: {
                activity.openAbout(view);
                break;
            }
        }
    }
}
