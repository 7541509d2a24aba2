// Stand-in for the Google Cast SDK's Session (play-services-cast-framework): a connection to a
// receiver, connected from its start until it ends.
package com.google.android.gms.cast.framework;

public abstract class Session {
    boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
