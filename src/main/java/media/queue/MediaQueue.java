/*
 * Mirrors the remote client's queue as an ordered list of item ids plus an id-to-index map. The
 * constructor adds a callback to client.i, takes sessionId from getCurrentItemId and calls
 * fetchPendingItems, which sends a QueueStatusRequest and hands its result to QueueResultCallback
 * mode 0. That callback clears itemIdsRequest and, when fetchQueue holds work, posts fetchRunnable
 * on handler 500 ms later. reset empties all of this so a later fetch starts fresh.
 */
package media.queue;

import android.os.Looper;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.ads.wv0;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Media queue of a remote media client. */
public final class MediaQueue {

    /**
     * Iterating a synchronized set requires holding its lock, which is why each notify method
     * wraps its loop in synchronized(listeners).
     */
    public final Set listeners = Collections.synchronizedSet(new HashSet<>());
    public final c4.b_2 log = new c4.b_2("MediaQueue");
    public final RemoteMediaClient client;

    public BasePendingResult itemIdsRequest;
    public BasePendingResult itemsRequest;
    public final wv0 handler;

    public final FetchRunnable fetchRunnable;
    public final ArrayDeque fetchQueue;
    public final ArrayList pendingUpdates;
    /**
     * Inverse of itemIds; it must be rebuilt by rebuildIndexMap whenever itemIds is replaced or
     * reordered, or lookups return stale positions.
     */
    public final SparseIntArray itemIndexes;

    public ItemCache itemCache;
    public long sessionId;
    public List itemIds;

    public MediaQueue(RemoteMediaClient client) {
        this.client = client;
        Math.max(20, 1);
        itemIds = new ArrayList();
        itemIndexes = new SparseIntArray();
        pendingUpdates = new ArrayList();
        fetchQueue = new ArrayDeque(20);
        // Bound to the main looper, so fetchRunnable posted here runs on the main thread.
        handler = new wv0(Looper.getMainLooper(), 1);
        fetchRunnable = new FetchRunnable(this);
        a4.j_2 callback = new a4.j_2(this);
        x6.d_2.o("Must be called from the main thread.");
        client.i.add(callback);
        itemCache = new ItemCache(this);

        // A zero here makes fetchPendingItems return without sending anything.
        sessionId = getCurrentItemId();

        fetchPendingItems();
    }

    public static void notifyListeners(MediaQueue queue) {
        synchronized (queue.listeners) {
            Iterator iterator = queue.listeners.iterator();
            if (iterator.hasNext()) {
                android.support.v4.media.e_2.y(iterator.next());
                throw null;
            }
            return;
        }
    }

    /** Clears the queue state and cancels pending requests. */
    public final void reset() {

        // Status listeners are told before anything is cleared; change and update notifications
        // follow once every list and map is empty.
        notifyListenersOfStatus();

        itemIds.clear();
        itemIndexes.clear();
        itemCache.evictAll();
        pendingUpdates.clear();
        // Removing the posted fetchRunnable keeps a delayed fetch scheduled by QueueResultCallback
        // from running against the cleared state.
        handler.removeCallbacks(fetchRunnable);
        fetchQueue.clear();

        // Nulling both request fields is what lets fetchPendingItems send a new item-id request,
        // since it returns early while itemIdsRequest is set.
        if (itemIdsRequest != null) {
            itemIdsRequest.b();
            itemIdsRequest = null;
        }
        if (itemsRequest != null) {
            itemsRequest.b();
            itemsRequest = null;
        }

        notifyListenersOfChange();

        notifyListenersOfUpdate();
    }

    /** Requests the queue item ids from the remote media client. */
    public final void fetchPendingItems() {
        x6.d_2.o("Must be called from the main thread.");
        // At most one item-id request is outstanding: a call while itemIdsRequest is non-null does
        // nothing until QueueResultCallback clears the field.
        if (sessionId == 0 || itemIdsRequest != null) {
            return;
        }
        if (itemIdsRequest != null) {
            itemIdsRequest.b();
            itemIdsRequest = null;
        }
        if (itemsRequest != null) {
            itemsRequest.b();
            itemsRequest = null;
        }

        x6.d_2.o("Must be called from the main thread.");
        BasePendingResult r;
        // When client.z() is false no QueueStatusRequest is built; the object from
        // RemoteMediaClient.w() takes its place and gets the same callback.
        if (!client.z()) {
            r = RemoteMediaClient.w();
        } else {
            QueueStatusRequest request = new QueueStatusRequest(client, 0);
            r = request;
            RemoteMediaClient.A(request);
        }
        itemIdsRequest = r;
        r.g(new QueueResultCallback(this, 0));
    }

    public final long getCurrentItemId() {
        x3.q mediaStatus = client.d();
        if (mediaStatus != null) {
            MediaInfo mediaInfo = mediaStatus.b;
            int streamType = mediaInfo == null ? -1 : mediaInfo.e;
            int playerState = mediaStatus.m;
            int idleReason = mediaStatus.n;
            int loadingItemId = mediaStatus.F;

            // An idle player with a finished session yields no id.
            boolean ended = false;
            // Example: playerState 1 with idleReason 2 ends the session unless streamType is 2;
            // idleReason 1 or 3 ends it only when loadingItemId is 0; any other idleReason ends
            // it. Any playerState other than 1 returns mediaStatus.e, and a null status returns 0.
            if (playerState == 1) {
                if (idleReason == 2) {
                    ended = streamType != 2;
                } else if (idleReason == 1 || idleReason == 3) {
                    ended = loadingItemId == 0;
                } else {
                    ended = true;
                }
            }
            if (!ended) {
                return mediaStatus.e;
            }
        }
        return 0L;
    }

    /** Updates the index map (item id -> item index). */
    public static void rebuildIndexMap(MediaQueue queue) {
        // Example: itemIds [7, 3] gives 7 to 0 and 3 to 1; a repeated id keeps its last index,
        // since put overwrites.
        queue.itemIndexes.clear();
        for (int i = 0; i < queue.itemIds.size(); i++) {
            int itemId = (Integer) queue.itemIds.get(i);
            queue.itemIndexes.put(itemId, i);
        }
    }

    public final void notifyListenersOfUpdate() {
        synchronized (listeners) {
            Iterator iterator = listeners.iterator();
            if (iterator.hasNext()) {
                android.support.v4.media.e_2.y(iterator.next());
                throw null;
            }
            return;
        }
    }

    public final void notifyListenersOfChange() {
        synchronized (listeners) {
            Iterator iterator = listeners.iterator();
            if (iterator.hasNext()) {
                android.support.v4.media.e_2.y(iterator.next());
                throw null;
            }
            return;
        }
    }

    public final void notifyListenersOfStatus() {
        synchronized (listeners) {
            Iterator iterator = listeners.iterator();
            if (iterator.hasNext()) {
                android.support.v4.media.e_2.y(iterator.next());
                throw null;
            }
            return;
        }
    }
}
