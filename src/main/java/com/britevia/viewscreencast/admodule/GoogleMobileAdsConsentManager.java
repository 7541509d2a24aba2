/*
 * Wraps the User Messaging Platform consent flow. gatherConsent refreshes the consent status;
 * gatherConsentIfNeeded then either reports completion at once, when ads may already be requested,
 * or loads and shows the consent form. Errors from the status request go straight to the listener.
 * One shared instance from getInstance holds the ConsentInformation behind canRequestAds,
 * isPrivacyOptionsRequired and the privacy form.
 */
package com.britevia.viewscreencast.admodule;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class GoogleMobileAdsConsentManager {

    /**
     * Created by the first getInstance call; the context given then is kept, and contexts passed
     * on later calls are ignored.
     */
    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(@Nullable FormError requestConfigError);
    }

    private GoogleMobileAdsConsentManager(@NonNull Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public void gatherConsent(@NonNull Activity activity, @NonNull final OnConsentGatheringCompleteListener listener) {
        // The hashed test-device ID picks the device that gets debug consent behaviour; other
        // devices are unaffected.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        // On success the form step runs; on failure the request's FormError goes to the listener
        // and no form is shown.
        this.consentInformation.requestConsentInfoUpdate(activity, params,
                () -> gatherConsentIfNeeded(activity, listener),
                requestConsentError -> forwardConsentFormResult(listener, requestConsentError)
        );
    }

    /**
     * Behaves the same as forwardConsentFormResult: both only pass the error, which may be null,
     * to the listener.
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

        // Reads ConsentInformation from the activity rather than the singleton's field, so this
        // static method needs no instance.
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);

        if (consentInformation.canRequestAds()) {
            // Calls the dismiss handler directly with a null error, so the caller gets the same
            // completion as after a form that closed without error.
            consentDismissListener.onConsentFormDismissed(null);
        } else {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, consentDismissListener);
        }
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    public boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        // Any status other than REQUIRED, including UNKNOWN before the first update, gives false.
        return this.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
    }

}
