/*
 * Keeps AppOpenManager's static ad state in step with the shown ad. The flag goes up when the ad
 * appears, and every ending, whether a dismissal or a failed show, runs one path that clears the
 * ad and fetches the next.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.britevia.viewscreencast.admodule.AppOpenManager;

/**
 * Full-screen callback of the app-open ad: isShowingAd is set while it is up. Once it is dismissed
 * or fails to show, the used ad is dropped and the next one is fetched.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    final AppOpenManager appOpenManager;

    public FullScreenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Reuses the dismiss path, so a failed show also clears the ad and asks for another.
        // isShowingAd is set false even though it never went true.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }
}
