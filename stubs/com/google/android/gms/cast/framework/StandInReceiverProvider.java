// Part of the Google Cast SDK stand-in: the one stand-in receiver (a TV), published to androidx
// MediaRouter as a remote-playback route in the Cast control category. Selecting the route starts
// a CastSession, unselecting it ends the session.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

final class StandInReceiverProvider extends MediaRouteProvider {
    static final String ROUTE_ID = "stand-in-tv";
    static final String ROUTE_NAME = "Stand-in TV";

    private final SessionManager sessionManager;

    StandInReceiverProvider(Context context, String category, SessionManager sessionManager) {
        super(context);
        this.sessionManager = sessionManager;
        IntentFilter filter = new IntentFilter();
        filter.addCategory(category);
        MediaRouteDescriptor route = new MediaRouteDescriptor.Builder(ROUTE_ID, ROUTE_NAME)
                .addControlFilter(filter)
                .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                .build();
        setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(route).build());
    }

    @Override
    public RouteController onCreateRouteController(String routeId) {
        return ROUTE_ID.equals(routeId) ? new RouteController() {
            @Override
            public void onSelect() {
                sessionManager.startSession();
            }

            @Override
            public void onUnselect() {
                sessionManager.endSession();
            }
        } : null;
    }
}
