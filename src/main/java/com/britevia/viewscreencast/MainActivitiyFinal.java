/*
 * Home screen that wires each tile and drawer entry to another screen, most of them through
 * AdHelper.showAd with a callback that starts the target activity. onCreate builds the views,
 * stores the language lists and preference store in static fields, and sets up the toolbar and
 * drawer toggle that later lifecycle methods reuse. Between onStart and onStop it follows in-app
 * update progress through the Play Core AppUpdateManager and offers an install snackbar once a
 * download completes. Picking a language shows a progress dialog and runs ApplyLanguageTask two
 * seconds later.
 */
package com.britevia.viewscreencast;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.britevia.viewscreencast.Browser.FragmentWeb;
import com.britevia.viewscreencast.Image.PhotoMainActivity;
import com.britevia.viewscreencast.Video.Activity.VideoMainActivity;

import helpers.AdHelper;
import helpers.AppPreferences;

import listeners.ApplyLanguageTask;
import listeners.InstallClickListener;
import listeners.LanguageChoiceListener;
import listeners.NavigationItemListener;
import listeners.UpdateInfoListener;

import locale.LocaleContextWrapper;

public class MainActivitiyFinal extends AppCompatActivity {

    public static String[] languageKeys;
    /**
     * Loaded in onCreate from nav_choose_language and shown as the single-choice items of the
     * language dialog in handleNavigationItem.
     */
    public static String[] languageLabels;

    /**
     * Static, so it outlives this instance; each showLanguageProgress call replaces it with the
     * newly shown dialog.
     */
    public static androidx.appcompat.app.AlertDialog progressDialog;

    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;

    public ImageView selectView;
    public AppUpdateManager updateManager;
    public Toolbar toolbar;

    /**
     * Created in onCreate; handleNavigationItem reads its preferences for the saved language
     * index, so that path depends on onCreate having reached this assignment.
     */
    public static AppPreferences settingsStore;

    /**
     * Registered on updateManager in onStart. DOWNLOADED shows the install snackbar, INSTALLED passes
     * this listener to updateManager.unregisterListener, and every other state is only logged.
     */
    public final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public final void onStateUpdate(InstallState installState) {
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                MainActivitiyFinal.this.showInstallSnackbar();
            } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                AppUpdateManager appUpdateManager = MainActivitiyFinal.this.updateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(MainActivitiyFinal.this.installStateListener);
                }
            } else {
                Log.i("updateee", "InstallStateUpdatedListener: state: " + installState.installStatus());
            }
        }
    };

    /**
     * Indefinite length keeps the snackbar on screen until it is dismissed or Install is tapped,
     * and InstallClickListener gets this activity to act on. It is anchored to the rl_main view,
     * so the content view must already be set.
     */
    public final void showInstallSnackbar() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.rl_main), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new InstallClickListener(this));
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

    /**
     * The language entry is checked first and returns, so it never reaches the switch. Video,
     * image, browser and about go through AdHelper.showAd and close the drawer inside the
     * callback, so the drawer stays open until that callback runs. Privacy closes it at once,
     * while rate and share leave it open. Any exception is printed and swallowed.
     */
    public final void handleNavigationItem(MenuItem item) {
        try {
            if (item.getItemId() == R.id.nav_lan_app) {
                String title = getString(R.string.lan);
                //language choose
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(title);
                // The checked row is the int stored under isLast, or 0 (the first label) when
                // nothing is stored; LanguageChoiceListener handles the pick.
                builder.setSingleChoiceItems(languageLabels, settingsStore.preferences.getInt("isLast", 0), new LanguageChoiceListener(this));
                builder.create().show();
                return;
            }
            switch (item.getItemId()) {
                case R.id.nav_video:
                    AdHelper.showAd(this, () -> {
                        startActivity(new Intent(MainActivitiyFinal.this, VideoMainActivity.class));
                        drawerLayout.closeDrawer(Gravity.LEFT);

                    });
                    break;
                case R.id.nav_img:
                    AdHelper.showAd(this, () -> {
                        startActivity(new Intent(MainActivitiyFinal.this, PhotoMainActivity.class));
                        drawerLayout.closeDrawer(Gravity.LEFT);

                    });
                    break;
                case R.id.nav_browser:
                    AdHelper.showAd(this, () -> {
                        startActivity(new Intent(MainActivitiyFinal.this, FragmentWeb.class));
                        drawerLayout.closeDrawer(Gravity.LEFT);

                    });
                    break;

                case R.id.nav_rate_us:
                    try {
                        // Opens the store page for this package through a market: URI; if no app
                        // can handle it, the exception is printed and nothing else happens.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.nav_privacy_app:
                    startActivity(new Intent(MainActivitiyFinal.this, PrivacyPolicyActivity.class));
                    drawerLayout.closeDrawer(Gravity.LEFT);
                    break;
                case R.id.nav_share_app:
                    shareApp();
                    break;
                case R.id.nav_about_app:
                    AdHelper.showAd(this, () -> {
                        startActivity(new Intent(MainActivitiyFinal.this, AboutasActivity.class));
                        drawerLayout.closeDrawer(Gravity.LEFT);

                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ApplyLanguageTask is posted before the dialog exists and runs 2000 ms later on the calling
     * thread's looper. When called on the main thread, progressDialog holds the dialog made below
     * by the time the task runs.
     */
    @SuppressLint("WrongConstant")
    public final void showLanguageProgress(String language) {
        new Handler().postDelayed(new ApplyLanguageTask(this, language), 2000);
        View root = LayoutInflater.from(this).inflate(R.layout.lantranslate_progress, null);
        progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.dialog_style).setView(root).create();
        progressDialog.show();
    }

    /**
     * Forwards the new configuration to the drawer toggle; if onCreate stopped before setting
     * drawerToggle, the resulting exception is caught and printed.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            this.drawerToggle.onConfigurationChanged(newConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ad setup runs outside the try, so a failure there is not caught. Inside the try, an
     * exception skips every later step, so fields set after it, such as toolbar, drawerLayout and
     * drawerToggle, stay null.
     */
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
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            });


            findViewById(R.id.ll_video).setOnClickListener(new OpenVideoClickListener(this));
            findViewById(R.id.ll_music).setOnClickListener(new OpenMusicClickListener(this));
            findViewById(R.id.ll_browser).setOnClickListener(new OpenBrowserClickListener(this));

            // selectView is kept in a field; its click goes to CastClickListener, which opens the
            // cast settings through AdHelper.
            selectView = findViewById(R.id.ll_select);
            findViewById(R.id.ll_info).setOnClickListener(new OpenInstructClickListener(this));
            selectView.setOnClickListener(new CastClickListener(this));


            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(this.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.toolbar.setTitle("Screen Mirroring");

            drawerLayout = findViewById(R.id.drawer_layout);
            // The toggle links the drawer to the toolbar's navigation icon and must be added as a
            // drawer listener so its arrow follows the drawer; syncState is called again in
            // onPostCreate.
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, this.toolbar, R.string.drawer_open, R.string.drawer_close);
            drawerLayout.addDrawerListener(drawerToggle);
            this.drawerToggle.syncState();


            // Has its own try, so a failure in the navigation setup leaves the drawer and toolbar
            // already set up.
            try {
                ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(new NavigationItemListener(this));
                // Tint the drawer arrow white
                drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
            } catch (Exception e) {

                e.printStackTrace();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The home button is handled by the drawer toggle and consumed with true whatever the
            // toggle returns; other items, and a null item, fall to the superclass.
            if (item != null && item.getItemId() == android.R.id.home) {
                drawerToggle.onOptionsItemSelected(item);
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
        // A new manager is made on every start. The listener registered here is removed in onStop,
        // so install progress arrives only while the activity is started; UpdateInfoListener
        // receives the update info when the request succeeds.
        this.updateManager = AppUpdateManagerFactory.create(this);
        this.updateManager.registerListener(this.installStateListener);
        this.updateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; updateManager is set by then because onStart
        // runs before onStop.
        this.updateManager.unregisterListener(this.installStateListener);
    }

    public final void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Insert Subject here");
            // The shared text is the store link built from this package name.
            String app_url = " https://play.google.com/store/apps/details?id=" + this.getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, app_url);
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Every resource this activity loads, including the language arrays and strings, comes
        // through the context returned by LocaleContextWrapper.wrap.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {
            drawerToggle.syncState();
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
            // Finishes this activity and those below it in the task with the same affinity, so
            // back leaves the app rather than returning to an earlier screen.
            finishAffinity();
    }
}
