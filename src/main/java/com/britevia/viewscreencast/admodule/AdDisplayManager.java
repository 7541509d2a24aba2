/*
 * Holds app-wide ad state in static fields and offers static helpers that load and show Google
 * Mobile Ads formats. The small native loader and the interstitial loader read ad unit ids from
 * AddPrefs on each call. They hand results to separate listener classes. The interstitial show
 * path depends on the static mInterstitialAd being non-null. If it is null, control returns to the
 * caller's listener right away. The progress dialog helper keeps its dialog in the shared
 * showdialog field so that other code can dismiss it later.
 */
package com.britevia.viewscreencast.admodule;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.britevia.viewscreencast.R;

public final class AdDisplayManager {

    public static String Adurl;
    public static String DAdurl;
    public static NativeAd loadednative;
    public static LinearLayout adView;
    public static boolean adminterisshown;

    public static int nativefailcount = 0;

    public static String devicename;
    public static View fbadnativeview, fbbannerview;
    public static NativeAd Secloadednative;
    public static boolean issecnativeload = true, isnativeload = true, fbnativeload = true, mediumnativeload = true, fbsmallnativeload = true;

    public static int natvcont = 0, secnatvcont = 0;

    public static boolean isFirst = true, callbackflag, isInterFirstClick = true, amfb_nv_isfirst = true;
    public static boolean fbInisfailed = true;

    public static boolean app_open_bul = true;
    public static AlertDialog showdialog;
    private static int amfb_small_native_cnt = 0, amfb_native_cnt = 0;
    public static AdView adViewBanner;
    public static AllAdCommonClass.MyListener myListener = null;
    public static int backcount_inters, fbcount_inters = 0, count_inters = 0;
    public static boolean isAppOpenshowornot;
    public static InterstitialAd mInterstitialAd;
    public static int intcount = 1;
    public static int version_code = 5;
    public static int txtcolor = 0;
    public static final String JSON_URL = "7+dH3xwW79YajlGM74j5OKZ6Z6wBx7zUfM+f4xFUnE21fbEg5Fo8YcR9gnUh8Mg/m2yytAGaezzkY7UPmQzEyFqP2EWBUDXM1ARBW8VMqNG4gVobOzJbvoH7/ZrcfIExBcg9Y5CAbSUaIcUv+Vss/A==";

    /**
     * Builds a native ad loader for the small template and starts one request.
     */
    public static void SmallNativeBannerLoad(Context context, TemplateView smallNativeTemplate, ShimmerFrameLayout shimmerFrameLayout) {
        // The ad unit id comes from preferences on every call, so a stored id that changes is used
        // by the next load.
        String SmallNativeId = new AddPrefs(context).getAdmNativeId();
        // The template listener handles a successful native ad and the shimmer callback handles ad
        // lifecycle events, so the caller only supplies the views.
        AdLoader adLoader = new AdLoader.Builder(context, SmallNativeId)
                .forNativeAd(new TemplateNativeAdListener(smallNativeTemplate, shimmerFrameLayout, context))
                .withAdListener(new ShimmerNativeAdLoadCallback(shimmerFrameLayout))
                .build();
        // Each call starts exactly one request with a default AdRequest. Calling again builds a
        // new loader rather than reusing this one.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    public static void dialogProgress(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog_style);
        View view = LayoutInflater.from(activity).inflate(R.layout.showads_dialog, null);
        builder.setView(view);
        // The created dialog replaces any earlier one in showdialog, so only the latest dialog
        // stays reachable through the field.
        showdialog = builder.create();
        showdialog.show();
        // With cancelable set to false, a back press cannot close the dialog, so code holding
        // showdialog must dismiss it.
        showdialog.setCancelable(false);
    }

    public static void load_Admob_Interstial(Context context) {
        // A request starts only while the field is null, so an ad that is already cached is never
        // replaced. Calls made while a load is still pending each start another request.
        if (mInterstitialAd == null) {
            InterstitialAd.load(context,
                    new AddPrefs(context).getAdmInterId(),
                    new AdRequest.Builder().build(),
                    new AdmobInterstitialLoadCallback());
        }
    }


    public static void AdShowdialogFirstActivityQue(Activity activity, AllAdCommonClass.MyListener listener) {
        // The listener is stored in the static field before either branch runs, which overwrites
        // any listener from an earlier call.
        myListener = listener;

        if (mInterstitialAd != null) {
            // The show callback is attached before show() so that it receives every full-screen
            // event for this ad.
            mInterstitialAd.setFullScreenContentCallback(new AdmobInterstitialShowCallback(activity));
            mInterstitialAd.show(activity);
        } else {
            // With no ad ready, the flag is cleared and the listener runs synchronously, so the
            // caller goes on without waiting.
            adminterisshown = false;
            listener.callback();
            mInterstitialAd = null;
        }
    }

}
