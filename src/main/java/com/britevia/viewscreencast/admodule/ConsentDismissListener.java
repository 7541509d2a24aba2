/*
 * Adapts the consent form's dismissal event by passing the stored listener and any FormError to
 * GoogleMobileAdsConsentManager.forwardConsentResult.
 */
package com.britevia.viewscreencast.admodule;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener{
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener consentListener;

    public ConsentDismissListener(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener consentListener) {
        // The listener is fixed at construction and reused for the single dismissal callback.
        this.consentListener =consentListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        GoogleMobileAdsConsentManager.forwardConsentResult(consentListener,formError);
    }
}
