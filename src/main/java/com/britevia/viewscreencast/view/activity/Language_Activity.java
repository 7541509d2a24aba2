/*
 * Lets the user choose one of eight interface languages by tapping rows that each show a
 * radio-style image, and saves the choice when the done icon is tapped. onCreate binds the views
 * and hides the back icon on first launch. It then marks the row matching the stored language
 * code, registers this activity as the click listener and loads a banner ad into a frame. The
 * field language holds the pending code shared by onCreate and onClick; it reaches
 * SharedPreference only when ic_done is clicked. At that point a live SettingActivity or
 * MainActivity is recreated, or PermissionActivity is started when no MainActivity exists. The
 * banner AdView follows this activity's pause, resume and destroy callbacks.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.britevia.viewscreencast.DrawableResources;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.PermissionActivity;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.admodule.AddPrefs;
import com.britevia.viewscreencast.utils.SharedPreference;

/**
 * Acts as the single click listener for the eight language rows and the done icon; the back icon
 * gets its own listener object instead.
 */
public class Language_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tappable row containers, one per language; onClick tells them apart by view id, not by
     * object reference.
     */
    RelativeLayout ll_english, ll_portu, ll_spanish, ll_german, ll_italian, ll_hindi, ll_korean, ll_japan;
    /**
     * Radio images paired with the rows in the same order, plus the done icon that commits the
     * selection.
     */
    ImageView img_eng, img_portu, img_spanish, img_german, img_italian, img_hindi, img_korean, img_japan, ic_done;
    /**
     * Pending language code, set by the first-run block, the stored-code branches or a row tap; it
     * stays null if none of these runs before done is tapped, and that null is what gets saved.
     */
    String language;
    /**
     * Frame that receives the programmatically created AdView in loadBanner.
     */
    FrameLayout adfrm;
    ImageView iv_back;

    /**
     * Created only in loadBanner, so the lifecycle methods below check it for null before
     * forwarding calls to it.
     */
    private AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, or every findViewById below would return null.
        setContentView(LayoutRes.activity_language);

        iv_back = findViewById(ViewIdRes.iv_back);
        ll_english = findViewById(ViewIdRes.ll_english);
        ll_portu = findViewById(ViewIdRes.ll_portu);
        ll_spanish = findViewById(ViewIdRes.ll_spanish);
        ll_german = findViewById(ViewIdRes.ll_german);
        ll_italian = findViewById(ViewIdRes.ll_italian);
        ll_hindi = findViewById(ViewIdRes.ll_hindi);
        ll_korean = findViewById(ViewIdRes.ll_korean);
        ll_japan = findViewById(ViewIdRes.ll_japan);
        ic_done = findViewById(ViewIdRes.ic_done);
        img_eng = findViewById(ViewIdRes.img_eng);
        img_portu = findViewById(ViewIdRes.img_portu);
        img_spanish = findViewById(ViewIdRes.img_spanish);
        img_german = findViewById(ViewIdRes.img_german);
        img_italian = findViewById(ViewIdRes.img_italian);
        img_hindi = findViewById(ViewIdRes.img_hindi);
        img_korean = findViewById(ViewIdRes.img_korean);
        img_japan = findViewById(ViewIdRes.img_japan);

        // On first launch, hides the back icon, pre-selects English and clears the flag, so this
        // block does not run again on later openings or on recreation.
        if (SharedPreference.get_app_first_time(this)) {
            iv_back.setVisibility(View.GONE);
            img_eng.setImageResource(DrawableResources.ic_selectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "en";
            // The flag is cleared here rather than on done, so leaving this screen without
            // confirming still counts the first run as used.
            SharedPreference.set_app_first_time(this, false);
        }

        ll_english.setOnClickListener(this);
        ll_portu.setOnClickListener(this);
        ll_spanish.setOnClickListener(this);
        ll_german.setOnClickListener(this);
        ll_italian.setOnClickListener(this);
        ll_hindi.setOnClickListener(this);
        ll_korean.setOnClickListener(this);
        ll_japan.setOnClickListener(this);
        ic_done.setOnClickListener(this);
        // Back is handled by LanguageBackClickListener, not by onClick, so onClick has no branch
        // for iv_back.
        iv_back.setOnClickListener(new LanguageBackClickListener(this));


        // This check runs after the first-run block, so a stored code overrides its English
        // default. For example, a stored "de" makes only the German image selected and sets
        // language to "de". A code that matches none of the eight leaves the images and language
        // as they were.
        String storedLanguage = SharedPreference.get_language(this);
        if (storedLanguage.equals("en")) {
            img_eng.setImageResource(DrawableResources.ic_selectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "en";
        } else if (storedLanguage.equals("pt")) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_selectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "pt";
        } else if (storedLanguage.equals("es")) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_selectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "es";
        } else if (storedLanguage.equals("de")) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_selectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "de";
        } else if (storedLanguage.equals("it")) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_selectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "it";
        } else if (storedLanguage.equals("hi")) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_selectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "hi";
        } else if (storedLanguage.equals("ko")) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_selectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "ko";
        } else if (storedLanguage.equals("ja")) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_selectradio);
            language = "ja";
        }
        // The container is looked up before loadBanner because loadBanner adds the AdView to adfrm
        // and would fail on a null field.
        adfrm = findViewById(ViewIdRes.banner_container);
        loadBanner();
    }

    /**
     * Builds the banner in code with the unit id read from AddPrefs. The id and the size must be
     * set before loadAd, because the Mobile Ads SDK rejects a load request without them. The size
     * is the fixed standard BANNER size, not the adaptive size computed by getAdSize.
     */
    private void loadBanner() {
        adView = new AdView(this);
        AddPrefs addPrefs = new AddPrefs(this);
        String bannerId = addPrefs.getAdmBannerId();
        adView.setAdUnitId(bannerId);
        adfrm.addView(adView);
        AdSize adSize = AdSize.BANNER;
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Each row branch marks its own image selected and the other seven unselected, so exactly one
     * row looks chosen, and it updates only the in-memory code. Tapping Korean and then Done saves
     * "ko"; tapping a row and leaving by back saves nothing.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == ViewIdRes.ll_english) {
            img_eng.setImageResource(DrawableResources.ic_selectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "en";
        } else if (view.getId() == ViewIdRes.ll_portu) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_selectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "pt";

        } else if (view.getId() == ViewIdRes.ll_spanish) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_selectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "es";
        } else if (view.getId() == ViewIdRes.ll_german) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_selectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "de";
        } else if (view.getId() == ViewIdRes.ll_italian) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_selectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "it";
        } else if (view.getId() == ViewIdRes.ll_hindi) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_selectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "hi";
        } else if (view.getId() == ViewIdRes.ll_korean) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_selectradio);
            img_japan.setImageResource(DrawableResources.ic_unselectradio);
            language = "ko";
        } else if (view.getId() == ViewIdRes.ll_japan) {
            img_eng.setImageResource(DrawableResources.ic_unselectradio);
            img_portu.setImageResource(DrawableResources.ic_unselectradio);
            img_spanish.setImageResource(DrawableResources.ic_unselectradio);
            img_german.setImageResource(DrawableResources.ic_unselectradio);
            img_italian.setImageResource(DrawableResources.ic_unselectradio);
            img_hindi.setImageResource(DrawableResources.ic_unselectradio);
            img_korean.setImageResource(DrawableResources.ic_unselectradio);
            img_japan.setImageResource(DrawableResources.ic_selectradio);
            language = "ja";
        } else if (view.getId() == ViewIdRes.ic_done) {
            // The code is saved before other screens are recreated, so those screens read the new
            // value when they rebuild.
            SharedPreference.set_language(this, language);
            // SettingActivity exposes a static reference to its live instance; when one exists it
            // is recreated to pick up the new language and this screen finishes. The MainActivity
            // check below still runs afterwards.
            if (SettingActivity.settingActivity != null) {
                SettingActivity.settingActivity.recreate();
                finish();
            }
            // A live MainActivity is recreated in place; when none exists, PermissionActivity is
            // started as the next screen instead.
            if (MainActivity.mainActivity != null)
                MainActivity.mainActivity.recreate();
            else
                startActivity(new Intent(this, PermissionActivity.class));
            // Closes this screen in both the MainActivity and PermissionActivity paths, so the
            // user lands on the recreated or newly started activity.
            finish();
        }

    }

    /**
     * Pauses ad refresh while the activity is in the background, which the Mobile Ads SDK expects
     * to be forwarded from the host's lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Resumes the ad view that onPause paused; it is skipped if loadBanner has not created one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Releases the AdView's resources when the activity is destroyed; after this the view must not
     * be reused.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Computes an anchored adaptive banner size that fits the full screen width in the current
     * orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills the passed DisplayMetrics object in place rather than returning a new
        // one.
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Screen width in dp for an adaptive banner
        int adWidth = (int) (adWidthPixels / density);
        // The SDK turns the dp width into a banner height suited to the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}
