/*
 * Finishes MediaQueue fetches: mode 0 handles the result of the item-id request from
 * fetchPendingItems, and any other mode handles the items request. Both branches log a nonzero
 * status, clear the matching request field on the queue and, if fetchQueue still holds work,
 * reschedule fetchRunnable on the queue's handler 500 ms later.
 */
package media.queue;

import android.os.Handler;

import com.google.android.gms.common.api.Status;

import f4.ResultCallback;

/** Result callback for the item id and item requests of a {@link MediaQueue}. */
public final class QueueResultCallback implements ResultCallback {

    public final MediaQueue queue;
    public final int mode;

    public QueueResultCallback(MediaQueue queue, int mode) {
        this.mode = mode;
        this.queue = queue;
    }

    @Override
    public final void onResult(f4.n_2 result) {
        switch (mode) {
            case 0:
                MediaResult mediaChannelResult = (MediaResult) result;
                MediaQueue mediaQueue = queue;
                Status status = mediaChannelResult.getStatus();
                int i = status.e;

                // Errors are only logged; nothing is retried here beyond the fetchQueue check
                // below.
                if (i != 0) {
                    Object[] objArr = new Object[0];
                    mediaQueue.log.f(String.format("Error fetching queue item ids, statusCode=%s, statusMessage=%s", Integer.valueOf(i), status.f), objArr);
                }
                // Cleared whatever the status, so a failed request does not block later fetches:
                // fetchPendingItems returns early while this field is set.
                mediaQueue.itemIdsRequest = null;
                if (!mediaQueue.fetchQueue.isEmpty()) {
                    Handler handler = mediaQueue.handler;
                    FetchRunnable fetchRunnable = mediaQueue.fetchRunnable;
                    // Removing before posting keeps at most one delayed fetchRunnable pending, so
                    // results arriving close together restart the 500 ms wait instead of queuing
                    // copies.
                    handler.removeCallbacks(fetchRunnable);
                    handler.postDelayed(fetchRunnable, 500L);
                    return;
                }
                return;
            default:
                MediaResult mediaChannelResult2 = (MediaResult) result;
                MediaQueue mediaQueue2 = queue;
                Status status2 = mediaChannelResult2.getStatus();
                int i3 = status2.e;
                if (i3 != 0) {
                    Object[] objArr2 = new Object[0];
                    mediaQueue2.log.f(String.format("Error fetching queue items, statusCode=%s, statusMessage=%s", Integer.valueOf(i3), status2.f), objArr2);
                }
                mediaQueue2.itemsRequest = null;
                if (!mediaQueue2.fetchQueue.isEmpty()) {
                    Handler handler2 = mediaQueue2.handler;
                    FetchRunnable fetchRunnable2 = mediaQueue2.fetchRunnable;
                    handler2.removeCallbacks(fetchRunnable2);
                    handler2.postDelayed(fetchRunnable2, 500L);
                    return;
                }
                return;
        }
    }
}
