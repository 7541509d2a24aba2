/*
 * Adapts volume requests to a framework MediaRouter.RouteInfo, asking the system to set an
 * absolute volume or apply a relative change.
 */
package app.mediarouter.impl;

import android.media.MediaRouter;

/**
 * Forwards volume requests to a framework route.
 */
public final class RouteVolumeAdapter extends ISession {
    public final Object routeInfo;
    /**
     * The only constructor sets 0, which selects the RouteInfo branch in both methods.
     */
    public final int kind;

    // --- Constructor for RouteInfo objects (kind = 0) ---
    public RouteVolumeAdapter(Object routeInfo) {
        super();
        this.kind = 0;
        this.routeInfo = routeInfo;
    }

    @Override
    public final void onSetVolume(int volume) {
        int k = this.kind;
        Object obj = this.routeInfo;
        switch (k) {
            // Passes the level unchanged; no clamping is done here.
            case 0:
                ((MediaRouter.RouteInfo) obj).requestSetVolume(volume);
                return;
            default:
                android.support.v4.media.e_2.y(obj);
                throw null;
        }
    }

    // Requests a relative volume change on the route
    @Override
    public final void onUpdateVolume(int delta) {
        int k = this.kind;
        Object obj = this.routeInfo;
        switch (k) {
            // Delta is signed, such as -1 to step down or 1 to step up, and is forwarded
            // unchanged.
            case 0:
                ((MediaRouter.RouteInfo) obj).requestUpdateVolume(delta);
                return;
            default:
                android.support.v4.media.e_2.y(obj);
                throw null;
        }
    }
}
