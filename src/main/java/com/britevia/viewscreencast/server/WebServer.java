/*
 * Serves files from external storage over HTTP on port 1212, but only for URIs previously
 * registered through share; every other request gets the not-found response. One lazily created
 * instance is kept statically by getServer. startServer and stopServer flip the isStarted flag, so
 * a repeated start or stop returns false instead of acting twice. Starting is skipped while the
 * device is not on Wi-Fi.
 */
package com.britevia.viewscreencast.server;

import android.content.Context;
import android.os.Environment;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.SimpleWebServer;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class WebServer extends SimpleWebServer {
    public static final int DEFAULT_PORT = 1212;
    public static final String MEDIA_THUMBNAILS = "mediathumbnails";
    private static WebServer server;
    /** Paths under the storage root whose URLs the app has handed the TV; only these are served. */
    private static final Set<String> shared = ConcurrentHashMap.newKeySet();
    private boolean isStarted;

    public WebServer(File file) {
        super(null, DEFAULT_PORT, Collections.singletonList(file), true, null);
    }

    @Override
    public NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session) {
        // The session URI must match a shared path exactly, so after share("/Movies/a.mp4") a
        // request for /Movies/a.mp4 is served but /Movies/ is not.
        return isShared(session) ? super.serve(session) : getNotFoundResponse();
    }

    public static void share(String path) {
        shared.add(path);
    }

    public static boolean isShared(NanoHTTPD.IHTTPSession session) {
        return shared.contains(session.getUri());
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
            // Returns false without throwing when Wi-Fi is off, leaving isStarted false so a later
            // call can retry.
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
