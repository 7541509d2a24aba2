package com.britevia.viewscreencast;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.britevia.viewscreencast.Browser.FragmentWeb;
import com.britevia.viewscreencast.Image.PhotoMainActivity;
import com.britevia.viewscreencast.Video.Activity.VideoMainActivity;

import g.f_2;

import helpers.AdHelper;
import helpers.AppPreferences;

import i7.j;

import listeners.ApplyLanguageTask;
import listeners.InstallClickListener;
import listeners.LanguageChoiceListener;
import listeners.NavigationItemListener;
import listeners.UpdateInfoListener;

import locale.LocaleContextWrapper;

import y7.m_2;
import y7.n_2;

/**
 * Home screen. Each tile and most drawer entries go through AdHelper.showAd before their screen
 * starts. The drawer also holds the language picker.
 */
public class MainActivitiyFinal extends f_2 {

    /**
     * Both arrays are filled from resources in onCreate and stay null until then. The language
     * dialog takes its labels from languageLabels.
     */
    public static String[] languageKeys;
    public static String[] languageLabels;

    /**
     * Static, and replaced on every showLanguageProgress call, so only the most recent dialog is
     * held here.
     */
    public static androidx.appcompat.app.b_2 progressDialog;

    public g.c_2 drawerToggle;
    public DrawerLayout drawerLayout;

    public ImageView selectView;
    public p7.b_2 updateManager;
    public Toolbar toolbar;

    /**
     * Static, and rebuilt on each onCreate. The language dialog reads the stored "isLast" index
     * through it.
     */
    public static AppPreferences settingsStore;

    /**
     * Registered on updateManager in onStart. State 11 shows the install snackbar, state 4 passes
     * this listener to updateManager.e, and every other state is only logged.
     */
    public final w7.a_2 installStateListener = new w7.a_2() {
        @Override
        public final void a(Object obj) {
            InstallState installState = (InstallState) obj;
            if (installState.c() == 11) {
                MainActivitiyFinal.this.showInstallSnackbar();
            } else if (installState.c() == 4) {
                p7.b_2 appUpdateManager = MainActivitiyFinal.this.updateManager;
                // Guarded because updateManager is assigned only in onStart.
                if (appUpdateManager != null) {
                    appUpdateManager.e(MainActivitiyFinal.this.installStateListener);
                }
            } else {
                Log.i("updateee", "InstallStateUpdatedListener: state: " + installState.c());
            }
        }
    };

    /**
     * Shows a snackbar on rl_main whose action, tinted white, runs InstallClickListener.
     */
    public final void showInstallSnackbar() {
        Snackbar snackHide = Snackbar.h(findViewById(R.id.rl_main), "New app is ready!", -2);
        InstallClickListener install = new InstallClickListener(this);
        Button bt = ((SnackbarContentLayout) snackHide.i.getChildAt(0)).getActionView();
        String str = "Install";
        if (!TextUtils.isEmpty(str)) {
            snackHide.A = true;
            bt.setVisibility(0);
            bt.setText(str);
            bt.setOnClickListener(new j(snackHide, install));
        } else {
            bt.setVisibility(8);
            bt.setOnClickListener(null);
            snackHide.A = false;
        }
        int intValue = getResources().getColor(R.color.white);
        ((SnackbarContentLayout) snackHide.i.getChildAt(0)).getActionView().setTextColor(intValue);
        snackHide.i();
    }

    /**
     * Routes drawer picks. The language item returns early; the rest go through the switch. Video,
     * image, browser and about start only when AdHelper.showAd calls back, while rate, privacy and
     * share start at once. Unknown ids do nothing, and any exception is printed and swallowed.
     */
    public final void handleNavigationItem(MenuItem item) {
        try {
            if (item.getItemId() == R.id.nav_lan_app) {
                String str = getString(R.string.lan);
                //language choose
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(str);
                // Preselects the index saved under "isLast", or 0 when none is stored. This needs
                // settingsStore and languageLabels from onCreate.
                builder.setSingleChoiceItems(languageLabels, settingsStore.preferences.getInt("isLast", 0), new LanguageChoiceListener(this));
                builder.create().show();
                return;
            }
            switch (item.getItemId()) {
                case R.id.nav_video:
                    AdHelper.showAd(this, () -> {
                        startActivity(new Intent(MainActivitiyFinal.this, VideoMainActivity.class));
                        drawerLayout.b(3);

                    });
                    break;
                case R.id.nav_img:
                    AdHelper.showAd(this, () -> {
                        startActivity(new Intent(MainActivitiyFinal.this, PhotoMainActivity.class));
                        drawerLayout.b(3);

                    });
                    break;
                case R.id.nav_browser:
                    AdHelper.showAd(this, () -> {
                        startActivity(new Intent(MainActivitiyFinal.this, FragmentWeb.class));
                        drawerLayout.b(3);

                    });
                    break;

                case R.id.nav_rate_us:
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    break;
                case R.id.nav_privacy_app:
                    startActivity(new Intent(MainActivitiyFinal.this, PrivacyPolicyActivity.class));
                    drawerLayout.b(3);
                    break;
                case R.id.nav_share_app:
                    shareApp();
                    break;
                case R.id.nav_about_app:
                    AdHelper.showAd(this, () -> {
                        startActivity(new Intent(MainActivitiyFinal.this, AboutasActivity.class));
                        drawerLayout.b(3);

                    });
                    break;
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    public final void showLanguageProgress(String str) {
        new Handler().postDelayed(new ApplyLanguageTask(this, str), 2000);
        View root = LayoutInflater.from(this).inflate(R.layout.lantranslate_progress, null);
        androidx.appcompat.app.b_2.a_2 dialogBuilder = new androidx.appcompat.app.b_2.a_2(this, R.style.dialog_style);
        dialogBuilder.a.i = root;
        progressDialog = dialogBuilder.a();
        progressDialog.show();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A failure here, for instance drawerToggle still being null because onCreate threw early,
        // is printed and ignored.
        try {
            g.c_2 toggle = this.drawerToggle;
            toggle.a.c();
            toggle.f();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_final);

        AdHelper.initAds(this);

        AdHelper.preloadAds(this);

        AdHelper.showNativeAd(
                this,
                findViewById(R.id.my_template),
                findViewById(R.id.ad_rl),
                findViewById(R.id.fb_container),
                findViewById(R.id.bannerimg),
                findViewById(R.id.framcustom)
        );

        try {
            // Initialize
            settingsStore = new AppPreferences(this);
            languageLabels = getResources().getStringArray(R.array.nav_choose_language);
            languageKeys = getResources().getStringArray(R.array.key_language_support);

            findViewById(R.id.ll_image).setOnClickListener(new OpenPhotoClickListener(this));

            findViewById(R.id.img_menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.q(3);
                }
            });


            findViewById(R.id.ll_video).setOnClickListener(new OpenVideoClickListener(this));
            findViewById(R.id.ll_music).setOnClickListener(new OpenMusicClickListener(this));
            findViewById(R.id.ll_browser).setOnClickListener(new OpenBrowserClickListener(this));

            selectView = (ImageView) findViewById(R.id.ll_select);
            findViewById(R.id.ll_info).setOnClickListener(new OpenInstructClickListener(this));
            selectView.setOnClickListener(new CastClickListener(this));


            drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            drawerToggle = new g.c_2(this, drawerLayout, this.toolbar);
            this.drawerToggle.f();


            toolbar = (Toolbar) findViewById(R.id.toolbar);
            E().x(this.toolbar);
            E().i().m(true);
            this.toolbar.setTitle("Screen Mirroring");


            // Nested so a failure while wiring the navigation view or tinting is printed on its
            // own. Nothing in onCreate follows it.
            try {
                ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(new NavigationItemListener(this));
                // Tint the drawer arrow white
                i.c_2 arrowDrawable = drawerToggle.c;
                int useColor = getResources().getColor(R.color.white);
                Paint paint = arrowDrawable.a;
                // Repaints only when the colour actually changes.
                if (useColor != paint.getColor()) {
                    paint.setColor(useColor);
                    arrowDrawable.invalidateSelf();
                }
            } catch (Exception e) {

                e.printStackTrace();

            }
        } catch (Exception expect) {
            expect.printStackTrace();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button is consumed by drawerToggle. Every other item, including a null one,
        // goes to the superclass.
        try {
            g.c_2 toggle = this.drawerToggle;
            if (item != null && item.getItemId() == android.R.id.home) {
                toggle.g();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Lazily create the shared app update component
        p7.e_2 component;
        // The class lock makes the shared instance get created once even if starts overlap. Later
        // calls reuse it.
        synchronized (p7.d_2.class) {
            if (p7.d_2.a == null) {
                Context applicationContext = getApplicationContext();
                // The object lives in a static field beyond this activity, so the application
                // context is passed when available.
                p7.j module = new p7.j(applicationContext == null ? this : applicationContext);
                p7.d_2.a = new p7.e_2(module);
            }
            component = p7.d_2.a;
        }
        this.updateManager = (p7.b_2) component.a.a_5();
        this.updateManager.a(this.installStateListener);

        n_2 appUpdateInfoTask = this.updateManager.d();
        UpdateInfoListener infoListener = new UpdateInfoListener(this);
        m_2 executor = y7.d_2.a;
        y7.g_2 successListener = new y7.g_2(executor, infoListener);
        appUpdateInfoTask.b.a(successListener);
        appUpdateInfoTask.b();
    }

    /**
     * Sends the store link as plain text through a chooser. The text begins with a space. A
     * failure is printed and nothing is shown.
     */
    public final void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Insert Subject here");
            String app_url = " https://play.google.com/store/apps/details?id=" + this.getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, app_url);
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Every context this activity builds on is wrapped by LocaleContextWrapper before the
        // superclass sees it.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {
            // Repeats the call from onCreate, this time after any saved state has been restored.
            // Failures are printed.
            drawerToggle.f();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
            // Back finishes this activity and every activity below it in the task that shares its
            // affinity. The superclass is not called.
            finishAffinity();
    }
}
