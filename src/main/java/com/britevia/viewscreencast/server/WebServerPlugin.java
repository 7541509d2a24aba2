/*
 * Contract for a pluggable file handler: canServeUri picks the URIs it handles, initialize takes
 * string options, and serveFile builds the response.
 */
package com.britevia.viewscreencast.server;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.util.Map;

public interface WebServerPlugin {
    boolean canServeUri(String uri, File rootDir);

    void initialize(Map<String, String> options);

    NanoHTTPD.Response serveFile(String uri, Map<String, String> headers, NanoHTTPD.IHTTPSession session, File file, String mimeType);
}
