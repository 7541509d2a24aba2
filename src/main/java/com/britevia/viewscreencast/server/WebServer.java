package com.britevia.viewscreencast.server;

import android.content.Context;
import android.os.Environment;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.SimpleWebServer;

import java.io.File;
import java.util.Collections;

public final class WebServer extends SimpleWebServer {
    public static final int DEFAULT_PORT = 1212;
    public static final String MEDIA_THUMBNAILS = "mediathumbnails";
    private static WebServer server;
    private boolean isStarted;

    public WebServer(File file) {
        super(null, DEFAULT_PORT, Collections.singletonList(file), true, null);
    }

    @Override
    public NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session) {
        return super.serve(session);
    }

    public boolean startServer(Context context) {
        if (isStarted) {
            return false;
        }
        try {
            // Only start serving when the device is on Wi-Fi
            if (WifiState.isConnectedToWifi(context)) {
                server.start();
                isStarted = true;
            }
            return isStarted;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean stopServer() {
        if (!isStarted || server == null) {
            return false;
        }
        server.stop();
        isStarted = false;
        return true;
    }

    public static WebServer getServer() {
        if (server == null) {
            server = new WebServer(Environment.getExternalStorageDirectory());
        }
        return server;
    }
}
