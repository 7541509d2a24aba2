/*
 * Walks the launch flow and the Home and Settings screens under Robolectric: after one second of
 * looper time the splash hands off to the language picker on a first launch and to the permission
 * screen otherwise, a granted permission leads to Home, and Home and Settings start their screens.
 * Each step's activity is built from the intent the previous one started, so saved preferences
 * such as the language carry forward. MainActivity and SettingActivity keep static references to
 * themselves, which freshStart clears before each test.
 */
package com.britevia.viewscreencast.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.britevia.viewscreencast.PermissionActivity;
import com.britevia.viewscreencast.PrivacyPolicyActivity;
import com.britevia.viewscreencast.Privatebrowser.BrowserActivity;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.utils.SharedPreference;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Splash, language, storage permission, Home and Settings, which reach each other. */
@RunWith(RobolectricTestRunner.class)
public class StartHomeTest {
    @Before
    public void freshStart() {
        MainActivity.mainActivity = null;
        SettingActivity.settingActivity = null;
    }

    /**
     * Takes the next started intent and fails unless it targets the expected class; when nothing
     * was started, reading its component throws.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent splashThen(Class<?> expected) {
        Activity splash = Robolectric.buildActivity(SpleshScreen.class).setup().get();
        // One second of looper time lets the splash's delayed start fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return next(splash, expected);
    }

    @Test
    public void firstLaunchPicksLanguageThenPermissionThenHome() {
        Intent intent = splashThen(Language_Activity.class);
        Activity language = Robolectric.buildActivity(Language_Activity.class, intent).setup().get();
        // German is picked and confirmed; it must be saved as "de", and Home later must run in
        // German, with its menu labelled Einstellungen.
        language.findViewById(R.id.ll_german).performClick();
        language.findViewById(R.id.ic_done).performClick();
        assertEquals("de", SharedPreference.get_language(language));
        intent = next(language, PermissionActivity.class);

        Activity permission = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        shadowOf(permission.getApplication()).grantPermissions(request.requestedPermissions);
        // A zero-filled results array means PERMISSION_GRANTED for every permission requested,
        // matching the shadow grant above.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        intent = next(permission, MainActivity.class);

        Activity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("de", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Einstellungen", ((TextView) home.findViewById(R.id.iv_menu_)).getText().toString());
    }

    @Test
    public void secondLaunchGoesStraightOnToHome() {
        // Not a first launch and all three media permissions already held, so the splash goes to
        // the permission screen, which must move straight on to Home.
        SharedPreference.set_app_first_time(RuntimeEnvironment.getApplication(), false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        Intent intent = splashThen(PermissionActivity.class);
        Activity permission = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        next(permission, MainActivity.class);
    }

    @Test
    public void refusedPermissionStaysAbortedRequestCloses() {
        Activity refused = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        // Three -1 results, PERMISSION_DENIED, keep the screen open; the empty arrays below, as
        // for a cancelled request, must close it.
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1, -1});
        assertFalse(refused.isFinishing());
        Activity aborted = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        aborted.onRequestPermissionsResult(shadowOf(aborted).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        assertTrue(aborted.isFinishing());
        // Drains every started intent; each may only be the system permission request.
        for (Intent started; (started = shadowOf(aborted).getNextStartedActivity()) != null; ) {
            assertEquals("only the system's permission dialogs, no Home", "android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
    }

    @Test
    public void eachHomeTileStartsItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row holds a view id, the screen it must start and the expected extra, read as
        // "type" for the media screen and "key_home_web" otherwise, where null means the extra is
        // absent.
        Object[][] tiles = {
                {R.id.cv_image, Media_activity.class, "image"}, {R.id.cv_video, Media_activity.class, "video"},
                {R.id.cv_audio, Media_activity.class, "audio"}, {R.id.ll_feedback, FeedbackActivity.class, null},
                {R.id.iv_help, Guaild_activity.class, null}, {R.id.iv_setting, Guaild_activity.class, null},
                {R.id.iv_menu_, SettingActivity.class, null}, {R.id.ll_youtube, Browser_activity.class, "https://www.youtube.com/"},
                {R.id.ll_vimeo, Browser_activity.class, "https://vimeo.com/watch"}, {R.id.ll_imdb, Browser_activity.class, "https://www.imdb.com/"},
                {R.id.ll_wen_browser, Web_cast_activity.class, null}, {R.id.ll_browser, BrowserActivity.class, null},
                {R.id.rl_mirroring, Screen_mirroring_activity.class, null}};
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            Intent intent = next(home, (Class<?>) tile[1]);
            String extra = intent.getStringExtra(tile[1] == Media_activity.class ? "type" : "key_home_web");
            assertEquals(tile[2], extra);
        }
        // Picking the photo tab selects it and deselects the videos tab.
        home.findViewById(R.id.ll_photo).performClick();
        assertTrue(home.findViewById(R.id.ll_photo).isSelected());
        assertFalse(home.findViewById(R.id.ll_videos).isSelected());

        // The first back press must not close Home; the second must.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aDownloadedUpdateIsOfferedAndInstalled() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fake update manager replaces Home's own and gets Home's install listener, so the
        // download states below reach Home.
        FakeAppUpdateManager update = new FakeAppUpdateManager(home);
        home.mAppUpdateManager = update;
        update.registerListener(home.installStateUpdatedListener);
        update.setUpdateAvailable(2);
        // Version code 2 is offered, and checkAppUpdate fed that info must show the update
        // confirmation.
        update.getAppUpdateInfo().addOnSuccessListener(info -> MainActivity.checkAppUpdate(home, info));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(update.isConfirmationDialogVisible());
        update.userAcceptsUpdate();
        update.downloadStarts();
        // Once the download completes, Home must show a snackbar whose action starts the install.
        update.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(update.isInstallSplashScreenVisible());
    }

    @Test
    public void settingsCardsOpenTheirScreensOrActions() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each card id paired with the screen its click must start.
        Object[][] cards = {{R.id.cv_help, Guaild_activity.class}, {R.id.cv_recent_video, Recent_video_activity.class},
                {R.id.cv_playlist, Playlist_activity.class}, {R.id.cv_privecy_policy, PrivacyPolicyActivity.class},
                {R.id.cv_language, Language_Activity.class}, {R.id.cv_about, AboutasActivity.class}};
        for (Object[] card : cards) {
            settings.findViewById((Integer) card[0]).performClick();
            next(settings, (Class<?>) card[1]);
        }
        settings.findViewById(R.id.cv_share).performClick();
        // Share goes through a chooser wrapping an ACTION_SEND intent.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        settings.findViewById(R.id.cv_rate).performClick();
        // Rate opens the app's store page by a market URI carrying the package name.
        assertEquals("market://details?id=com.britevia.viewscreencast", shadowOf(settings).getNextStartedActivity().getDataString());
    }
}
