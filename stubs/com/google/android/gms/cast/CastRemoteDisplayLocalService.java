// Stand-in for the Google Cast SDK's CastRemoteDisplayLocalService (play-services-cast): the
// service that mirrors a second screen to a receiver. The stand-in never runs one, so stopping it
// only clears its running flag.
package com.google.android.gms.cast;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CastRemoteDisplayLocalService {
    private static final AtomicBoolean running = new AtomicBoolean(false);

    public static void stopService() {
        running.set(false);
    }
}
