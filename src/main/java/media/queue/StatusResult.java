package media.queue;

import com.google.android.gms.common.api.Status;

/**
 * A {@link MediaResult} wrapping a {@link Status} object.
 */
public final class StatusResult implements MediaResult {
    public final Status status;

    public StatusResult(Status status, int statusCode) {
        // RemoteRequest and EmptyPendingResult build their results through this class.
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
