/*
 * Callback base for remote media session events: only onStatusUpdated must be implemented, and
 * every other hook has an empty default so subclasses override just the events they use.
 * RemoteRequest.dispatchRequest calls onSendingRemoteMediaRequest on each listener in the client's
 * i collection before sending a non-silent request.
 */
package media.queue;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Listener for remote media session updates. */
public abstract class MediaListener {
    public abstract void onStatusUpdated();

    public void onItemsUpdated(int[] itemIds) {}

    public void onItemsChanged(int[] itemIds) { }

    public void onItemInserted(int[] insertedItemIds, int prevItemId) {}

    public void onItemsInserted(MediaQueueItem[] items) {}

    public void onQueueChanged(
            List oldQueue, List newQueue, int oldStartItemId) {}

    public void onItemsRemoved(int[] removedItemIds) {}

    public void onQueueReset() {}

    public void onQueueStatusUpdated() {}

    public void onMetadataUpdated() {}

    public void onPreloadStatusUpdated() {}

    public void onMediaError(MediaError mediaError) {}

    public void onAdBreakStatusUpdated() {}

    public void onSendingRemoteMediaRequest() {}
}
