/*
 * One-shot cast status callback. On the first status update from the remote media client it tells
 * the cast player that the media loaded, then removes itself from the static client so later
 * updates skip it.
 */
package com.britevia.viewscreencast.view.activity;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class RemoteStatusListener extends RemoteMediaClient.Callback {

    final CastVideoAudioActivity owner;

    public RemoteStatusListener(CastVideoAudioActivity castVideoAudioActivity) {
        super();
        owner = castVideoAudioActivity;
    }

    @Override
    public void onStatusUpdated() {

        owner.onRemoteMediaLoaded();

        // Unregister after the first status update
        CastVideoAudioActivity.remoteMediaClient.unregisterCallback(this);
    }

}
