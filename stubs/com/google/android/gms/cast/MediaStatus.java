// Stand-in for the Google Cast SDK's MediaStatus (play-services-cast): the receiver's player
// states, as RemoteMediaClient reports them.
package com.google.android.gms.cast;

public final class MediaStatus {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
}
