package com.britevia.viewscreencast.utils;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.britevia.viewscreencast.view.activity.CastVideoAudioActivity;

import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;

import serverstate.ServerState;
import webserver.ServerOptions;
import webserver.WebServerLauncher;

public class WebService extends IntentService {
    private static final String TAG = "WebService";

    public WebService() {
        super("blank");
    }

    @Override
    public void onHandleIntent(Intent intent) {

        try {
            String ipAddress = CastVideoAudioActivity.getDeviceIpAddress();
            int port = 8080;
            String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();

            // Start the WebServer with the right arguments
            WebServerLauncher.launch(new String[]{
                    "-h", ipAddress,
                    "-p", String.valueOf(port),
                    "-d", rootDir
            });

            Log.d(TAG, "Service Started on " + CastVideoAudioActivity.getDeviceIpAddress() + ":" + port);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage(), e);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        ServerOptions options = WebServerLauncher.options;
        if (ServerState.latch == null) {
            ServerState.logger.log(Level.SEVERE, "Server not started");
        } else {
            CountDownLatch countDownLatch = ServerState.latch;
            countDownLatch.countDown();
            ServerState.latch = null;
        }
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        // Shut down the server when the service terminates

        ServerOptions options = WebServerLauncher.options;
        if (ServerState.latch == null) {
            ServerState.logger.log(Level.SEVERE, "Server not started");
        } else {
            CountDownLatch countDownLatch = ServerState.latch;
            countDownLatch.countDown();
            ServerState.latch = null;
        }

            Log.d(TAG, "Service destroyed");

        super.onDestroy();
    }
}
