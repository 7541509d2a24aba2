/*
 * Volley error listener held for the splash screen. Its handler changes no activity state and
 * starts no retry or navigation.
 */
package com.britevia.viewscreencast.view.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SplashVolleyErrorListener implements Response.ErrorListener {
    final SpleshScreen activity;

    public SplashVolleyErrorListener(SpleshScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Request errors are ignored.
    }
}
