package media.queue;

import com.google.android.gms.common.api.Status;

/** Simplest possible {@link MediaResult}, that is simply a wrapper for a {@link Status} object. */
public final class SimpleStatusResult implements MediaResult {
    public final Status status;

    /**
     * The status is kept as given, and getStatus returns that same reference.
     */
    public SimpleStatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
