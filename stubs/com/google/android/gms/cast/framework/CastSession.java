// Stand-in for the Google Cast SDK's CastSession (play-services-cast-framework): the session with
// the stand-in receiver; it keeps the device volume (mute is taken and not kept: nothing reads it)
// and hands out the receiver's RemoteMediaClient.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private double volume = 1.0;

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public double getVolume() {
        return connected ? volume : 0.0;
    }

    /**
     * The level is only stored in this stub, while the SDK sends it to the receiver and declares
     * IOException.
     */
    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setMute(boolean mute) {
    }
}
