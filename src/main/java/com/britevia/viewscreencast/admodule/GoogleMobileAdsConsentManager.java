package com.britevia.viewscreencast.admodule;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.consent_sdk.zzbg;
import com.google.android.gms.internal.consent_sdk.zzbh;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzct;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import g4.TaskBuilder;

import h4.s0;

import java.util.List;

/**
 * Process-wide singleton that holds the consent information built at construction.
 */
public final class GoogleMobileAdsConsentManager {

    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(@Nullable FormError requestConfigError);
    }

    private GoogleMobileAdsConsentManager(@NonNull Context context) {
        this.consentInformation = zzc.a(context).b();
    }

    /**
     * Builds the request with one test device hashed id. On success it continues in
     * gatherConsentIfNeeded; on failure the error goes straight to the listener.
     */
    public void gatherConsent(@NonNull Activity activity, @NonNull final OnConsentGatheringCompleteListener listener) {
        TaskBuilder taskBuilder = new TaskBuilder(activity);
        ((List<String>) taskBuilder.testDeviceHashedIds).add("TEST-DEVICE-HASHED-ID");
        k6.a_2 request = taskBuilder.build();

        s0 builder = new s0(5);
        builder.f = request;
        k6.e_2 params = new k6.e_2(builder);

        this.consentInformation.a(activity, params,
                () -> gatherConsentIfNeeded(activity, listener),
                requestConsentError -> forwardConsentFormResult(listener, requestConsentError)
        );
    }

    /**
     * Both forward methods pass the error, or null, unchanged to the listener.
     */
    public static void forwardConsentResult(@NonNull OnConsentGatheringCompleteListener listener, @Nullable FormError requestConfigError) {
        listener.consentGatheringComplete(requestConfigError);
    }

    public static void forwardConsentFormResult(@NonNull OnConsentGatheringCompleteListener listener, @Nullable FormError formError) {
        listener.consentGatheringComplete(formError);
    }

    // Shows the consent form only when ads cannot be requested yet
    public static void gatherConsentIfNeeded(@NonNull Activity activity, @NonNull OnConsentGatheringCompleteListener listener) {
        ConsentDismissListener consentDismissListener = new ConsentDismissListener(listener);

        // Fetches consent information from the activity rather than the singleton's field, so this
        // static method works without getInstance.
        ConsentInformation consentInformation = zzc.a(activity).b();

        // Same check as canRequestAds. When it passes, no form is shown and completion is reported
        // at once with a null error.
        if (consentInformation.c()) {
            consentDismissListener.consentListener(null);
        } else {
            zzbq consentForm = zzc.a(activity).c();

            zzct.a();
            consentForm.b(new zzbg(activity, consentDismissListener), new zzbh(consentDismissListener));
        }
    }

    /**
     * Created lazily on the first call. Later calls ignore their context argument.
     */
    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    public boolean canRequestAds() {
        return this.consentInformation.c();
    }

    public boolean isPrivacyOptionsRequired() {
        return this.consentInformation.b() == k6.d_2.REQUIRED;
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        zzc.a(activity).c().e(activity, onConsentFormDismissedListener);
    }

}
