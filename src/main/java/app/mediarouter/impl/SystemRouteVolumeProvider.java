/*
 * Extends the router's system route provider so that each published route also carries its
 * framework device type in the session extras under deviceType.
 */
package app.mediarouter.impl;

import android.content.Context;
import android.media.MediaRouter;

public final class SystemRouteVolumeProvider extends androidx.mediarouter.media.u_2 {
    public SystemRouteVolumeProvider(Context context, androidx.mediarouter.media.k_2 provider) {
        super(context, provider);
    }

    // Also records the framework route's device type.
    @Override
    public void n(RouteRecord routeRecord, ICastSession castSession) {
        // Base publishing runs first, then the extra is added.
        super.n(routeRecord, castSession);
        int deviceType = ((MediaRouter.RouteInfo) routeRecord.routeObject).getDeviceType();
        castSession.extras.putInt("deviceType", deviceType);
    }
}
