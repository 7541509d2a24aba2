/*
 * Sets the process-wide default socket factory for HttpsURLConnection, so it covers every such
 * connection opened afterward, not only this app's sniffer. If building the TLS context fails, the
 * previous default stays in place and the stack trace is only printed.
 */
package com.britevia.viewscreencast.utils;

import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * TLS set-up for the page sniffer: HTTPS connections get a socket factory built on
 * TrustAllCertificates.
 */
public final class SslUtils {

    public static void disableSSLCertificateChecking() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new TrustAllCertificates()}, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }
}
