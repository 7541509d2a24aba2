// Stand-in for the Google Cast SDK's CastButtonFactory (play-services-cast-framework): gives a
// MediaRouteButton the Cast route selector, so its chooser lists the stand-in receiver.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setRouteSelector(CastContext.getSharedInstance(context).getMergedSelector());
    }
}
