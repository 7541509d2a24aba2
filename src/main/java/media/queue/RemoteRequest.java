/*
 * Base for the queue's remote requests: subclasses put the message sending in execute, and
 * dispatchRequest runs it. A non-silent request first calls onSendingRemoteMediaRequest on every
 * listener in client.i. execute then runs while holding client.a's lock, and a thrown c4.n_2 is
 * turned into a StatusResult with status 2100 that is passed to f.
 */
package media.queue;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base pending result for requests sent through a {@link RemoteMediaClient}.
 */
public abstract class RemoteRequest extends BasePendingResult {
    public final RemoteMediaClient client;
    public j7.c_2 pendingCallback;
    /**
     * When true, dispatchRequest skips listener notification; the int[] form of QueueItemsRequest
     * and the two-argument form of QueueStatusRequest set it.
     */
    public final boolean silent;

    public RemoteRequest(RemoteMediaClient client, boolean silent) {
        super(null);
        this.client = client;
        this.silent = silent;
    }

    @Override
    public final f4.n_2 c(Status status) {
        return new StatusResult(status, 1);
    }

    /** Sends the request through the client's control channel. */
    public abstract void execute();

    /** Returns the request callback, creating it on first use. */
    public final c4.r_2 getCallback() {
        // Created once per request, so every execute branch sees the same j7.c_2 built from this
        // request.
        if (pendingCallback == null) {
            pendingCallback = new j7.c_2(this, 27);
        }
        return pendingCallback;
    }

    public final void dispatchRequest() {
        if (!silent) {
            Iterator iterator = client.h.iterator();
            if (iterator.hasNext()) {
                android.support.v4.media.e_2.y(iterator.next());
                throw null;
            }
            for (MediaListener callback : (CopyOnWriteArrayList<MediaListener>) client.i) {
                callback.onSendingRemoteMediaRequest();
            }
        }
        try {
            // Lets the checked c4.n_2 be caught below.
            if (false) {
                throw (c4.n_2) null;
            }
            // Holding client.a serializes execute with any other code that locks the same object.
            synchronized (client.a) {
                execute();
                return;
            }
        } catch (c4.n_2 unused) {
            f(new StatusResult(new Status(2100, (String) null), 1));
            return;
        }
    }
}
