package com.britevia.viewscreencast.admodule;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.tn0;
import com.britevia.viewscreencast.R;

import k3.e0_2;
import k3.m2_2;
import k3.n2_2;
import k3.o_2;
import k3.x2_2;

import m3.j0_2;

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
     * Builds a native ad loader for the small template and starts one request. A RemoteException
     * while adding a listener is only logged, so the request still goes out.
     */
    public static void SmallNativeBannerLoad(Context context, TemplateView smallNativeTemplate, ShimmerFrameLayout shimmerFrameLayout) {
        String SmallNativeId = new AddPrefs(context).getAdmNativeId();
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        android.support.v4.media.d_2 clientFactory = o_2.f.b;
        e0_2 loaderBuilder = (e0_2) new k3.j_2(clientFactory, context, SmallNativeId, new rl()).d(context, false);
        try {
            loaderBuilder.n1(new pi(new TemplateNativeAdListener(smallNativeTemplate, shimmerFrameLayout, context), 1));
        } catch (RemoteException e10) {
            j0_2.k("Failed to add google native ad listener", e10);
        }

        ShimmerNativeAdLoadCallback adListener = new ShimmerNativeAdLoadCallback(shimmerFrameLayout);
        try {
            loaderBuilder.u3(new x2_2(adListener));
        } catch (RemoteException e10) {
            j0_2.k("Failed to set AdListener.", e10);
        }
        d3.d_2 adLoader;
        try {
            // adLoader is assigned on both paths, so the request at the end always runs.
            adLoader = new d3.d_2(context, loaderBuilder.b());
        } catch (RemoteException e10) {
            j0_2.h("Failed to build AdLoader.", e10);
            // fall back to a loader backed by an empty stub
            adLoader = new d3.d_2(context, new m2_2(new n2_2()));
        }
        adLoader.a(new d3.e_2(new j7.c_2(19)));

    }

    /**
     * Shows a progress dialog that cannot be cancelled and keeps it in showdialog. A second call
     * replaces that reference, leaving the earlier dialog with no handle.
     */
    public static void dialogProgress(Activity activity) {
        tn0 builder = new tn0(activity, R.style.dialog_style);
        View view = LayoutInflater.from(activity).inflate(R.layout.showads_dialog, null);
        ((e.d_2) builder.f).n = view;
        showdialog = builder.j();
        showdialog.show();
        // Set after show(): back press and outside taps cannot close it, so only code holding
        // showdialog can.
        showdialog.setCancelable(false);
    }

    public static void load_Admob_Interstial(Context context) {
        // Skips the request whenever an interstitial is already held.
        if (mInterstitialAd == null) {
            InterstitialAd.b(context,
                    new AddPrefs(context).getAdmInterId(),
                    new d3.e_2(new j7.c_2(19)),
                    new AdmobInterstitialLoadCallback());
        }
    }


    /**
     * Shows the held interstitial if there is one. Otherwise it marks no ad as shown and runs the
     * listener at once, so the caller proceeds.
     */
    public static void AdShowdialogFirstActivityQue(Activity activity, AllAdCommonClass.MyListener listener) {
        // Stored in a static field so the listener outlives this call while the ad is on screen.
        myListener = listener;

        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd.c(new AdmobInterstitialShowCallback(activity));
        } else {
            adminterisshown = false;
            listener.callback();
            mInterstitialAd = null;
        }
    }

}
