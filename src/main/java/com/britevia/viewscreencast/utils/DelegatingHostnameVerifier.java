/*
 * Checks HTTPS host names by passing each check to the default HttpsURLConnection verifier.
 */
package com.britevia.viewscreencast.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DelegatingHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The default is fetched on every call, so later changes to it apply.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
