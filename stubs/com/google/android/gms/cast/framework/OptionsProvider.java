// Stand-in for the Google Cast SDK's OptionsProvider (play-services-cast-framework): the app class
// named in the manifest meta-data OPTIONS_PROVIDER_CLASS_NAME, which CastContext asks for options.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
