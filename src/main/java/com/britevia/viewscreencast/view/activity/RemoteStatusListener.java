package com.britevia.viewscreencast.view.activity;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import checks.NullChecksKt;
import media.queue.MediaListener;

/**
 * Refreshes the activity's remote media on a status update. The static remoteMediaClient must be
 * non-null when that update arrives.
 */
public final class RemoteStatusListener extends MediaListener {

    final CastVideoAudioActivity$8 owner;

    public RemoteStatusListener(CastVideoAudioActivity$8 belongingObject) {
        super();
        owner = belongingObject;
    }

    @Override
    public void onStatusUpdated() {

        owner.this$0.refreshRemoteMedia();

        // Unregister after the first status update
        RemoteMediaClient client = CastVideoAudioActivity.remoteMediaClient;
        NullChecksKt.checkMainThread("Must be called from the main thread.");
        client.i.remove(this);
    }

}
