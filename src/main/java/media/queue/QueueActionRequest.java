/*
 * Non-silent RemoteRequest whose execute picks one client.c call by actionType and passes it the
 * shared callback and actionData, which the constructor always sets to null.
 */
package media.queue;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.json.JSONObject;

/** Pending result for remote media commands selected by action type. */
public final class QueueActionRequest extends RemoteRequest {

    public final int actionType;
    public final RemoteMediaClient actionClient;
    public final JSONObject actionData;

    public QueueActionRequest(RemoteMediaClient cast, int type) {
        super(cast, false);
        actionType = type;
        actionClient = cast;
        actionData = null;
    }

    @Override
    public final void execute() {
        // Types 0 and 1 share client.c.d and differ only in the second argument, -1 versus 1;
        // types 2 and 3 map to r and g, and every other type falls through to s.
        switch (actionType) {
            case 0:
                actionClient.c.d(getCallback(), -1, actionData);
                break;
            case 1:
                actionClient.c.d(getCallback(), 1, actionData);
                break;
            case 2:
                actionClient.c.r(getCallback(), actionData);
                break;
            case 3:
                actionClient.c.g(getCallback(), actionData);
                break;
            default:
                actionClient.c.s(getCallback(), actionData);
                break;
        }
    }
}
