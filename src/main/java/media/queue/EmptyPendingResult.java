/*
 * BasePendingResult built with a null superclass argument whose c override wraps any given Status
 * in a StatusResult with code 0.
 */
package media.queue;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** Pending result whose results are {@link StatusResult}s. */
public final class EmptyPendingResult extends BasePendingResult {
    public EmptyPendingResult() {
        super(null);
    }

    @Override
    public final f4.n_2 c(Status status) {
        return new StatusResult(status, 0);
    }
}
