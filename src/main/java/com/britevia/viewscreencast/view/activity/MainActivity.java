/*
 * Home screen that links its tiles and buttons to other screens, keeps three tabs and a pager in
 * step, and runs the Play in-app update flow. Each click handler and each public static openX
 * method ends in a private method that builds an Intent and starts an activity; the static forms
 * take the activity as an explicit argument. onStart creates an AppUpdateManager, registers the
 * install listener and fetches update info, which passes through checkAppUpdate to
 * checkForAppUpdateAvailability; onStop unregisters that listener. initView must run before
 * addEvent, because addEvent attaches listeners to views that initView looks up.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.Privatebrowser.BrowserActivity;
import com.britevia.viewscreencast.admodule.AdDisplayManager;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.utils.SharedPreference;
import com.britevia.viewscreencast.view.adapter.CustomFragmentPagerAdapter;
import com.britevia.viewscreencast.view.widget.CustomViewPager;

public class MainActivity extends BaseActivity  {
    /**
     * Set to the current instance in initView and cleared when it is destroyed, so it points at
     * the most recently initialised MainActivity while that one lives.
     */
    public static MainActivity mainActivity;
    /**
     * Extra key under which the media tiles pass "image", "video" or "audio" to Media_activity,
     * which reads the same key and matches those exact strings.
     */
    public static final String type = "type";
    /**
     * Passed to viewPager.setCurrentItem, so each value is the page index shown for its tab.
     */
    public static final int ITEM_VIDEO = 0;
    public static final int ITEM_PHOTO = 1;
    public static final int ITEM_AUDIO = 2;
    /**
     * Set by the first back press; while it is true, the next back press exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    ShimmerFrameLayout shimmer_view_container1;

    CustomViewPager viewPager;

    LinearLayout llVideos;

    LinearLayout llPhoto;

    LinearLayout llAudio;

    LinearLayout rlMirroring;

    private CustomFragmentPagerAdapter adapter;



    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

        /* @@@@@@@@@@@ Ads Call @@@@@@@@@@@@ */
        mainActivity = this;
        // Starts loading an interstitial as soon as the screen is built; context here is inherited
        // from BaseActivity.
        AdDisplayManager.load_Admob_Interstial(context);

        // Applies the stored language before the rest of the screen is wired; setLocale and
        // disconnectFromCastDevice are inherited from BaseActivity.
        String lang = SharedPreference.get_language(MainActivity.this);
        setLocale(this, lang);
        disconnectFromCastDevice();
        // The native banner is placed into my_template, with shimmer_view_container passed
        // alongside it.
        AdDisplayManager.SmallNativeBannerLoad(MainActivity.this,	findViewById(R.id.my_template),
                findViewById(R.id.shimmer_view_container));

        /* @@@@@@@@@@@ Tab @@@@@@@@@@@ */
        llVideos = findViewById(R.id.ll_videos);
        llPhoto = findViewById(R.id.ll_photo);
        llAudio = findViewById(R.id.ll_audio);
        rlMirroring = findViewById(R.id.rl_mirroring);
        viewPager = findViewById(R.id.view_pager);

        // The feedback, help, settings and guide buttons only start another activity and pass no
        // extras; iv_help and iv_setting both reach Guaild_activity, the second through openGuide.
        findViewById(R.id.ll_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,FeedbackActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.iv_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,Guaild_activity.class);
                startActivity(intent);
            }
        });

        // All three media tiles open the same Media_activity and differ only in the type extra,
        // which decides the fragment and title shown there.
        findViewById(R.id.cv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainToMediaIntent = new Intent(MainActivity.this, Media_activity.class);
                mainToMediaIntent.putExtra(type, "image");
                startActivity(mainToMediaIntent);
            }
        });

        findViewById(R.id.cv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainToMediaIntent = new Intent(MainActivity.this, Media_activity.class);
                mainToMediaIntent.putExtra(type, "video");
                startActivity(mainToMediaIntent);
            }
        });

        findViewById(R.id.cv_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainToMediaIntent = new Intent(MainActivity.this, Media_activity.class);
                mainToMediaIntent.putExtra(type, "audio");
                startActivity(mainToMediaIntent);
            }
        });

        findViewById(R.id.iv_menu_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,SettingActivity.class);
                startActivity(intent);
            }
        });
        // The three site tiles open Browser_activity with a fixed home page under key_home_web;
        // the web-cast and private-browser tiles open their own activities.
        findViewById(R.id.ll_youtube).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openYoutube(MainActivity.this, v);
            }
        });
        findViewById(R.id.ll_vimeo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVimeo(MainActivity.this, v);
            }
        });
        findViewById(R.id.ll_imdb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImdb(MainActivity.this, v);
            }
        });
        findViewById(R.id.ll_wen_browser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebCast(MainActivity.this, v);
            }
        });
        findViewById(R.id.ll_browser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivateBrowser(MainActivity.this, v);
            }
        });
        findViewById(R.id.iv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGuide(MainActivity.this, v);
            }
        });
    }

    /**
     * Each tab selector first clears all three highlights through unselectedTab, so exactly one
     * tab ends up selected, then moves the pager to the matching page.
     */
    public void selectVideosTab(View v) {
        unselectedTab();
        llVideos.setSelected(true);
        viewPager.setCurrentItem(ITEM_VIDEO);
    }

    public void selectPhotoTab(View v) {
        unselectedTab();
        llPhoto.setSelected(true);
        viewPager.setCurrentItem(ITEM_PHOTO);
    }

    public void selectAudioTab(View v) {
        unselectedTab();
        llAudio.setSelected(true);
        viewPager.setCurrentItem(ITEM_AUDIO);
    }

    public void startScreenMirroring(View v) {
        Intent intent = new Intent(MainActivity.this, Screen_mirroring_activity.class);
        startActivity(intent);
    }

    /**
     * Static entry that forwards to the instance; the chain ends in startScreenMirroring.
     */
    public static void openScreenMirroring(MainActivity mainActivity, View v) {
        mainActivity.onMirroringClick(v);
    }

    private void onMirroringClick(View v) {
        startScreenMirroring(v);
    }

    private void unselectedTab() {
        llVideos.setSelected(false);
        llPhoto.setSelected(false);
        llAudio.setSelected(false);
    }




    /**
     * Request code given to startUpdateFlowForResult; onActivityResult compares against it to
     * recognise the update flow's result.
     */
    private static final int RC_APP_UPDATE = 11;
    // Global reference to the update manager.
    AppUpdateManager mAppUpdateManager;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /* Flexible update failed or the user cancelled it */
        if (requestCode == RC_APP_UPDATE) {
            // Only a non-OK result is acted on, and only by logging; RESULT_OK needs nothing here.
            if (resultCode != RESULT_OK) {
                Log.e("updateee", "onActivityResult: app download failed");
            }
        }
    }

    /**
     * Static entry called by the update-info success listener registered in onStart.
     */
    public static void checkAppUpdate(MainActivity mainActivity, AppUpdateInfo info) {
        mainActivity.checkForAppUpdateAvailability(info);
    }

    private void checkForAppUpdateAvailability(AppUpdateInfo info) {
        // Update available and allowed: start the update flow; already downloaded: offer the install
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // The flow's result returns to onActivityResult under RC_APP_UPDATE; if the flow's
                // intent cannot be sent, the exception is printed and nothing else happens.
                mAppUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, RC_APP_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        } else {
            // Every other state, for example no update available and nothing downloaded, is only
            // logged.
            Log.e("updateee", "checkForAppUpdateAvailability: something else");
        }
    }

    /**
     * Anchors an indefinite snackbar to the drawerLayout view, so it stays until it is acted on or
     * dismissed; its Install action calls installUpdate, which ends in completeUpdate.
     */
    final void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar = Snackbar.make( findViewById( R.id.drawerLayout ), "New app is ready!", Snackbar.LENGTH_INDEFINITE );
        snackbar.setAction( "Install", new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                installUpdate( MainActivity.this, view );
            }
        } );
        // The action colour is set by reaching into the snackbar's view, whose first child is cast
        // to SnackbarContentLayout, so this step depends on that layout and throws
        // ClassCastException if the child has another type.
        int color = getResources().getColor( R.color.purple_500 );
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt( 0 )).getActionView().setTextColor( color );
        snackbar.show();
    }

    public static void installUpdate(MainActivity mainActivity, View v) {
        mainActivity.completeUpdate(v);
    }

    private void completeUpdate(View v) {
        // mAppUpdateManager is set only in onStart, so a call before the first onStart does
        // nothing.
        if ( mAppUpdateManager != null )
            mAppUpdateManager.completeUpdate();
    }

    public static void openPrivateBrowser(MainActivity mainActivity, View v) {
        mainActivity.startPrivateBrowser(v);
    }

    private void startPrivateBrowser(View v) {
        Intent intent = new Intent(MainActivity.this, BrowserActivity.class);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new manager is created on every start and replaces the last one; the listener
        // registered here is removed in onStop, so it is attached only between start and stop.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        mAppUpdateManager = appUpdateManager;
        appUpdateManager.registerListener( installStateUpdatedListener );
        // Passes the fetched update info to checkForAppUpdateAvailability
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> checkAppUpdate(this, info));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only onStart assigns mAppUpdateManager and it always runs before onStop, so the field is
        // set here and is the manager the listener was registered with.
        mAppUpdateManager.unregisterListener( installStateUpdatedListener );
    }

    /**
     * Built once per activity instance, so registerListener and unregisterListener receive the
     * same object.
     */
    InstallStateUpdatedListener installStateUpdatedListener = new MainInstallStateListener( this );

    /**
     * Each static open method forwards to a private start method that opens Browser_activity with
     * its own key_home_web page.
     */
    public static void openVimeo(MainActivity mainActivity, View v) {
        mainActivity.startVimeoBrowser(v);
    }

    private void startVimeoBrowser(View v) {
        Intent intent = new Intent(MainActivity.this, Browser_activity.class).putExtra("key_home_web", "https://vimeo.com/watch");
        startActivity(intent);
    }

    public static void openImdb(MainActivity mainActivity, View v) {
        mainActivity.startImdbBrowser(v);
    }

    private void startImdbBrowser(View v) {
        Intent intent = new Intent(MainActivity.this, Browser_activity.class).putExtra("key_home_web", "https://www.imdb.com/");
        startActivity(intent);
    }

    public static void openYoutube(MainActivity mainActivity, View v) {
        mainActivity.startYoutubeBrowser(v);
    }

    private void startYoutubeBrowser(View v) {
        Intent intent = new Intent(MainActivity.this, Browser_activity.class).putExtra("key_home_web", "https://www.youtube.com/");
        startActivity(intent);
    }

    public static void openGuide(MainActivity mainActivity, View v) {
        mainActivity.startGuide(v);
    }

    private void startGuide(View v) {
        Intent intent = new Intent(MainActivity.this, Guaild_activity.class);
        startActivity(intent);
    }

    public static void openWebCast(MainActivity mainActivity, View v) {
        mainActivity.startWebCast(v);
    }

    private void startWebCast(View v) {
        Intent intent = new Intent(MainActivity.this, Web_cast_activity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        // First press: the flag is false, so it is set, a toast asks for a second press, and a
        // MainDoubleBackResetRunnable is posted to the main looper to run after 2000 ms. A second
        // press while the flag is still true skips all of that and calls super.onBackPressed().
        if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        new Handler(Looper.getMainLooper()).postDelayed(new MainDoubleBackResetRunnable( this ), 2000);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCastEnded() {

    }

    @Override
    public void onCastStarted() {
        // Any exception thrown while forwarding is printed and swallowed, so it does not reach the
        // caller of this cast callback.
        try {
            adapter.onCastStarted();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every destroy drops the cast connection through a new CastDeviceDialog and shows a toast
        // saying so.
        new CastDeviceDialog().disconnectFromCastedDevice();
        Toast.makeText(MainActivity.this, "Disconnected", Toast.LENGTH_SHORT).show();
        // Cleared only while it still points here, so destroying an older instance after a newer
        // one has run initView leaves the newer reference intact.
        if (mainActivity == this)
            mainActivity = null;
    }

    @Override
    public void addEvent() {
        super.addEvent();
        // Needs initView to have run first, because these four views are looked up there.
        llVideos.setOnClickListener(new MainVideosTabClickListener( this ) );
        llPhoto.setOnClickListener(new MainPhotoTabClickListener( this ));
        llAudio.setOnClickListener(new MainAudioTabClickListener( this ) );
        rlMirroring.setOnClickListener(new MainClickListener(this, 7));
    }
}
