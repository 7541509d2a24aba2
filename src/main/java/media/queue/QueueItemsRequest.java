/*
 * RemoteRequest whose execute branches on itemsRequestType: 0 builds a QUEUE_GET_ITEMS JSON
 * message for the int[] payload, 1 hands the payload to client.c.q as MediaLoadRequestData, and
 * any other type hands it to client.c.f as x3.p_2. The int[] constructor fixes type 0 and marks
 * the request silent, so no onSendingRemoteMediaRequest is fired for it.
 */
package media.queue;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Pending result for queue item fetches, load requests and option requests. */
public final class QueueItemsRequest extends RemoteRequest {

    public final int itemsRequestType;
    public final RemoteMediaClient itemsClient;
    public final Object itemsPayload;

    public QueueItemsRequest(RemoteMediaClient client, Object payload, int type) {
        super(client, false);
        itemsRequestType = type;
        itemsClient = client;
        itemsPayload = payload;
    }

    public QueueItemsRequest(RemoteMediaClient client, int[] itemIds) {
        super(client, true);
        itemsRequestType = 0;

        itemsClient = client;
        itemsPayload = itemIds;
    }

    @Override
    public final void execute() {
        switch (itemsRequestType) {
            case 0:
                {
                    c4.p_2 channel = itemsClient.c;
                    c4.r_2 callback = getCallback();
                    // The payload must match the type chosen at construction, or these casts throw
                    // ClassCastException when the request runs.
                    int[] itemIds = (int[]) itemsPayload;
                    JSONObject object = new JSONObject();
                    long requestId = channel.b();
                    try {
                        object.put("requestId", requestId);
                        object.put("type", "QUEUE_GET_ITEMS");
                        object.put("mediaSessionId", channel.p());
                        JSONArray array = new JSONArray();
                        // Example: itemIds {4, 9} gives "itemIds":[4,9]; an empty array sends an
                        // empty list.
                        for (int itemId : itemIds) {
                            array.put(itemId);
                        }
                        object.put("itemIds", array);
                    } catch (JSONException e) {}
                    channel.c(object.toString(), requestId);
                    // The requestId used in the message is passed again, together with the
                    // callback, to channel.t.a.
                    channel.t.a(requestId, callback);
                    break;
                }
            case 1:
                itemsClient.c.q(getCallback(), (MediaLoadRequestData) itemsPayload);
                break;
            default:
                itemsClient.c.f(getCallback(), (x3.p_2) itemsPayload);
                break;
        }
    }
}
