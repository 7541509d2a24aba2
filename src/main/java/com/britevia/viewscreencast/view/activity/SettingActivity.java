/*
 * Acts as the settings hub: each card in the layout either opens another screen (guide, recent
 * videos, playlists, privacy policy, language, about) or runs the share and rate helpers from
 * CommonUtils. The back icon goes through onBackPressed, and the static settingActivity field lets
 * other code reach the live instance.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.view.View;

import com.britevia.viewscreencast.PrivacyPolicyActivity;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.utils.CommonUtils;

public class SettingActivity extends BaseActivity {
    /**
     * Points to the most recently initialised instance until it is destroyed.
     */
    public static SettingActivity settingActivity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        settingActivity = this;
        findViewById(R.id.iv_back).setOnClickListener(view -> goBack(view));
        findViewById(R.id.cv_help).setOnClickListener(view -> openGuide(view));
        findViewById(R.id.cv_share).setOnClickListener(view -> share(view));
        findViewById(R.id.cv_rate).setOnClickListener(view -> rate(view));
        findViewById(R.id.cv_recent_video).setOnClickListener(view -> openRecent(view));
        findViewById(R.id.cv_playlist).setOnClickListener(view -> openPlaylist(view));
        findViewById(R.id.cv_privecy_policy).setOnClickListener(view -> openPrivacy(view));
        findViewById(R.id.cv_language).setOnClickListener(view -> openLanguage(view));
        findViewById(R.id.cv_about).setOnClickListener(view -> openAbout(view));

    }

    void goBack(View v) {
        onBackPressed();
    }

    void openGuide(View v) {
        startActivity(new Intent(this, Guaild_activity.class));
    }

    void share(View v) {
        CommonUtils.getInstance().shareApp(this);
    }

    void rate(View v) {
        CommonUtils.getInstance().rateApp(this);
    }

    /**
     * Started with no extras, so Recent_video_activity shows the recent list rather than a
     * playlist.
     */
    void openRecent(View v) {
        startActivity(new Intent(this, Recent_video_activity.class));
    }


    void openPlaylist(View v) {
        startActivity(new Intent(this, Playlist_activity.class));
    }

    void openPrivacy(View v) {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    void openLanguage(View v) {
        startActivity(new Intent(this, Language_Activity.class));
    }

    void openAbout(View v) {
        startActivity(new Intent(this, AboutasActivity.class));
    }
    @Override
    public void addEvent() {
        super.addEvent();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points at this instance, so destroying an older
        // instance leaves a newer instance's reference in place.
        if (settingActivity == this)
            settingActivity = null;
    }

    @Override
    public void onCastStarted() {

    }

    @Override
    public void onCastEnded() {

    }
}
