// Stand-in for the Google Play services PendingResult (play-services-base): the outcome of a
// request to the stand-in Cast receiver. The receiver answers at once, so the result is set when
// the request returns; a status listener added later hears it right away.
package com.google.android.gms.common.api;

import java.util.ArrayList;
import java.util.List;

public class PendingResult<R extends Result> {
    public interface StatusListener {
        void onComplete(Status status);
    }

    private R result;
    private final List<StatusListener> listeners = new ArrayList<>();

    public void setResult(R result) {
        this.result = result;
        for (StatusListener listener : new ArrayList<>(listeners)) {
            listener.onComplete(result.getStatus());
        }
        listeners.clear();
    }

    public void addStatusListener(StatusListener listener) {
        if (result != null) {
            listener.onComplete(result.getStatus());
        } else {
            listeners.add(listener);
        }
    }
}
