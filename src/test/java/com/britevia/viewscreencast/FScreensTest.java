/*
 * Drives the splash, permission, home and tutorial screens under Robolectric, and reads where each
 * click leads from the next intent the activity started. The tests share the application object
 * and the language test changes the default locale. The locale is captured per test instance and
 * restored after each test. The update test swaps a FakeAppUpdateManager into the home screen to
 * replay an in-app update that completes after the screen has stopped.
 */
package com.britevia.viewscreencast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.britevia.viewscreencast.Image.PhotoMainActivity;
import com.britevia.viewscreencast.Image.service.FImageDataService;
import com.britevia.viewscreencast.Video.Activity.VideoMainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import listeners.UpdateInfoListener;

/** Version F's start, home and tutorial screens. */
@RunWith(RobolectricTestRunner.class)
public class FScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so this holds the locale from before that test.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Names where the last startActivity went: the component's class if set, else the intent's
     * action; null if nothing was started. Each call takes that intent off the shadow's queue, so
     * the next call sees the one started after it.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void splashThenHomeOrPermission_allowGoesHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing five seconds lets the splash delay run out; with no media permissions held, it
        // opens FPermissionActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(FPermissionActivity.class.getName(), next(splash));

        FPermissionActivity permission = Robolectric.buildActivity(FPermissionActivity.class).setup().get();
        permission.findViewById(R.id.btn_allow).performClick();
        // Allow asks for permissions with request code 1000, and Robolectric records the system
        // request screen as a started intent with this action.
        assertEquals(1000, shadowOf(permission).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(permission));
        // Grant result -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED.
        permission.onRequestPermissionsResult(1000, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{-1});
        assertNull("a refusal does not ask again", next(permission));
        // Empty arrays are what Android delivers when the request is cancelled.
        permission.onRequestPermissionsResult(1000, new String[0], new int[0]);
        assertNull("nor does an aborted request", next(permission));
        // Both media permissions are granted before the granted result arrives; the screen must
        // then open home and finish.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        permission.onRequestPermissionsResult(1000, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{0});
        assertEquals(MainActivitiyFinal.class.getName(), next(permission));
        assertTrue(permission.isFinishing());

        // With permissions held, a second launch starts FImageDataService at once and opens home
        // at exactly five seconds: nothing has started at 4.9 s, and home has started at 5.0 s.
        shadowOf(app).clearStartedServices();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(FImageDataService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(next(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivitiyFinal.class.getName(), next(splash));
    }

    @Test
    public void homeTilesAndDrawer_languageApplies() {
        ActivityController<MainActivitiyFinal> controller = Robolectric.buildActivity(MainActivitiyFinal.class).setup();
        MainActivitiyFinal home = controller.get();
        // Tiles and the screens they open pair by index; the last tile opens the system Wi-Fi
        // display settings by action, not by class.
        int[] tiles = {R.id.ll_image, R.id.ll_video, R.id.ll_music, R.id.ll_browser, R.id.ll_info, R.id.ll_select};
        String[] opened = {PhotoMainActivity.class.getName(), VideoMainActivity.class.getName(),
                com.britevia.viewscreencast.music.MainActivity.class.getName(),
                com.britevia.viewscreencast.Browser.FragmentWeb.class.getName(), Instruct.class.getName(),
                "android.settings.WIFI_DISPLAY_SETTINGS"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(opened[i], next(home));
        }

        // Opening without animation puts the drawer fully open at once, so the toggle's arrow
        // progress must be 1.
        home.drawerLayout.openDrawer(android.view.Gravity.LEFT, false);
        assertEquals("the drawer arrow follows the drawer", 1f, home.drawerToggle.getDrawerArrowDrawable().getProgress(), 0f);
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Drawer items pair with shown by index; rate us and share leave the app through
        // ACTION_VIEW and ACTION_CHOOSER.
        int[] items = {R.id.nav_video, R.id.nav_img, R.id.nav_browser, R.id.nav_about_app, R.id.nav_privacy_app,
                R.id.nav_rate_us, R.id.nav_share_app};
        String[] shown = {opened[1], opened[0], opened[3], AboutasActivity.class.getName(),
                PrivacyPolicyActivity.class.getName(), Intent.ACTION_VIEW, Intent.ACTION_CHOOSER};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(shown[i], next(home));
        }

        nav.getMenu().performIdentifierAction(R.id.nav_lan_app, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 3 of the language list gives German. Two seconds later the activity has been
        // recreated, so controller.get() returns a new instance showing German text, and the index
        // 3 is stored under isLast.
        shadowOf(dialog).clickOnItem(3);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivitiyFinal recreated = controller.get();
        assertNotSame(home, recreated);
        assertEquals("de", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Musik", ((android.widget.TextView) recreated.findViewById(R.id.ll_music)).getText().toString());
        assertEquals(3, MainActivitiyFinal.settingsStore.preferences.getInt("isLast", 0));
    }

    @Test
    public void stoppedHomeHearsNoMoreOfTheUpdate() {
        ActivityController<MainActivitiyFinal> controller = Robolectric.buildActivity(MainActivitiyFinal.class).setup();
        MainActivitiyFinal home = controller.get();
        // The fake replaces the screen's update manager and gets the screen's own install
        // listener, so install states from the fake reach the screen.
        FakeAppUpdateManager update = new FakeAppUpdateManager(home);
        home.updateManager = update;
        update.registerListener(home.installStateListener);
        // The argument is the available version code.
        update.setUpdateAvailable(2);
        update.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(home));
        shadowOf(getMainLooper()).idle();
        update.userAcceptsUpdate();
        update.downloadStarts();
        // The download completes only after pause and stop, and no snackbar action may appear, so
        // the stopped screen must no longer act on install states.
        controller.pause().stop();
        update.downloadCompletes();
        shadowOf(getMainLooper()).idle();
        assertNull(home.findViewById(com.google.android.material.R.id.snackbar_action));
    }

    @Test
    public void tutorialChain() {
        // Each tutorial screen's next opens the following one. The third screen's select opens
        // Wi-Fi display settings, its action bar up goes home, and pre finishes it.
        Instruct one = Robolectric.buildActivity(Instruct.class).setup().get();
        one.findViewById(R.id.next).performClick();
        assertEquals(Instruct2.class.getName(), next(one));
        Instruct2 two = Robolectric.buildActivity(Instruct2.class).setup().get();
        two.findViewById(R.id.next).performClick();
        assertEquals(Instruct3.class.getName(), next(two));
        Instruct3 three = Robolectric.buildActivity(Instruct3.class).setup().get();
        three.findViewById(R.id.selecttv).performClick();
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", next(three));
        assertTrue("up shows", (three.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(three).clickMenuItem(android.R.id.home);
        assertEquals(MainActivitiyFinal.class.getName(), next(three));
        three.findViewById(R.id.pre).performClick();
        assertTrue(three.isFinishing());
    }
}
