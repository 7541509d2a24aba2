// Stand-in for the Google Cast SDK's CastRemoteDisplayLocalService (play-services-cast): the
// service that mirrors a second screen to a receiver. The stand-in never runs one, so there is
// nothing to stop.
package com.google.android.gms.cast;

public abstract class CastRemoteDisplayLocalService {
    public static void stopService() {
    }
}
