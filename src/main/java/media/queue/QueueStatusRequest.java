/*
 * RemoteRequest with two modes: the one-argument constructor makes a non-silent request whose
 * execute calls client.c.e, and the two-argument one makes a silent request that sends a
 * QUEUE_GET_ITEM_IDS JSON message, as MediaQueue.fetchPendingItems uses.
 */
package media.queue;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.json.JSONException;
import org.json.JSONObject;

/** Pending result for fetching the queue state from the remote media client. */
public final class QueueStatusRequest extends RemoteRequest {
    public final int requestType;
    public final RemoteMediaClient client2;

    public QueueStatusRequest(RemoteMediaClient client) {
        super(client, false);
        requestType = 0;
        client2 = client;
    }

    public QueueStatusRequest(RemoteMediaClient client, int type) {
        super(client, true);
        requestType = 1;
        client2 = client;
    }

    @Override
    public final void execute() {
        switch (requestType) {
            case 0:
                client2.c.e(getCallback());
                break;
            default:
                {
                    c4.p_2 channel = client2.c;
                    c4.r_2 callback = getCallback();
                    // The message carries requestId, type and mediaSessionId; a JSONException is
                    // swallowed and the partly filled object is still sent.
                    JSONObject object = new JSONObject();
                    long requestId = channel.b();
                    try {
                        object.put("requestId", requestId);
                        object.put("type", "QUEUE_GET_ITEM_IDS");
                        object.put("mediaSessionId", channel.p());
                    } catch (JSONException e) {}
                    channel.c(object.toString(), requestId);
                    // Unlike QueueItemsRequest, which uses channel.t, the callback is passed with
                    // the requestId to channel.s.
                    channel.s.a(requestId, callback);
                    break;
                }
        }
    }
}
