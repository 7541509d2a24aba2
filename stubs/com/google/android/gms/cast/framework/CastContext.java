// Stand-in for the Google Cast SDK's CastContext (play-services-cast-framework). As the SDK does,
// the first getSharedInstance reads the manifest meta-data OPTIONS_PROVIDER_CLASS_NAME and asks
// that class for the CastOptions; it then makes the one stand-in receiver known to androidx
// MediaRouter (StandInReceiverProvider), whose route starts and ends sessions in the SessionManager.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

public class CastContext {
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static final String CATEGORY_CAST = "com.google.android.gms.cast.CATEGORY_CAST";

    private static CastContext sharedInstance;

    private final SessionManager sessionManager = new SessionManager();
    private final MediaRouteSelector mergedSelector;

    private CastContext(Context context, CastOptions castOptions) {
        String category = CATEGORY_CAST + "/" + castOptions.getReceiverApplicationId();
        mergedSelector = new MediaRouteSelector.Builder().addControlCategory(category).build();
        MediaRouter.getInstance(context).addProvider(new StandInReceiverProvider(context, category, sessionManager));
    }

    /**
     * No thread check is made in this stub, whereas the SDK throws IllegalStateException when this
     * is called off the main thread.
     */
    public static CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            Context appContext = context.getApplicationContext();
            try {
                String name = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
                OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
                // Only getCastOptions is asked, and getAdditionalSessionProviders is never called,
                // though the SDK registers the providers it returns.
                sharedInstance = new CastContext(appContext, provider.getCastOptions(appContext));
            } catch (Exception e) {
                throw new IllegalStateException("the options provider named in the manifest could not be made", e);
            }
        }
        return sharedInstance;
    }


    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public MediaRouteSelector getMergedSelector() {
        return mergedSelector;
    }
}
