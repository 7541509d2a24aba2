/*
 * IntentService that runs an HTTP file server on the device's IP at port 8080, rooted at external
 * storage. Only requests that WebServer.isShared accepts get served. onHandleIntent blocks its
 * worker thread on a latch, and onDestroy counts the latch down to stop the server.
 */
package com.britevia.viewscreencast.utils;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.britevia.viewscreencast.server.WebServer;
import com.britevia.viewscreencast.view.activity.CastVideoAudioActivity;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import fi.iki.elonen.SimpleWebServer;

public class WebService extends IntentService {
    private static final String TAG = "WebService";
    /**
     * Set while the server runs; counting it down stops the server.
     */
    private static volatile CountDownLatch latch;

    public WebService() {
        super("blank");
    }

    @Override
    public void onHandleIntent(Intent intent) {

        try {
            String ipAddress = CastVideoAudioActivity.getDeviceIpAddress();
            int port = 8080;
            String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();

            // Start the WebServer with the right arguments; it serves until the latch is counted
            // down, then stops
            SimpleWebServer server = new SimpleWebServer(ipAddress, port, new File(rootDir), false) {
                @Override
                public Response serve(IHTTPSession session) {
                    // Any request that isShared rejects gets a not-found response, so files
                    // outside the shared set are never sent.
                    return WebServer.isShared(session) ? super.serve(session) : getNotFoundResponse();
                }
            };
            // The latch is created before start, so onDestroy can always reach a running server
            // through it.
            latch = new CountDownLatch(1);
            server.start();
            // Blocks until onDestroy calls countDown.
            latch.await();
            server.stop();

            Log.d(TAG, "Service Started on " + CastVideoAudioActivity.getDeviceIpAddress() + ":" + port);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage(), e);
        }
    }

    @Override
    public void onDestroy() {
        // Shut down the server when the service terminates

        if (latch == null) {
            Log.e(TAG, "Server not started");
        } else {
            latch.countDown();
            // Clearing the latch makes a repeated onDestroy log instead of counting down again.
            latch = null;
        }

            Log.d(TAG, "Service destroyed");

        super.onDestroy();
    }
}
