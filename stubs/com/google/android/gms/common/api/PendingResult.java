// Stand-in for the Google Play services PendingResult (play-services-base): the outcome of a
// request to the stand-in Cast receiver. The receiver answers at once, so the status is known when
// the request returns and a status listener hears it right away.
package com.google.android.gms.common.api;

public class PendingResult {
    public interface StatusListener {
        void onComplete(Status status);
    }

    private final Status status;

    public PendingResult(Status status) {
        this.status = status;
    }

    public void addStatusListener(StatusListener listener) {
        listener.onComplete(status);
    }
}
