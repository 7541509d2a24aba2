package com.britevia.viewscreencast.view.activity;

import com.android.volley.VolleyError;

public final class SplashVolleyErrorListener {
    final SpleshScreen activity;

    public SplashVolleyErrorListener(SpleshScreen activity) {
        this.activity = activity;
    }

    /**
     * Stored ad settings stay as they were when a request fails.
     */
    public void onErrorResponse(VolleyError error) {
        // Request errors are ignored.
    }
}
