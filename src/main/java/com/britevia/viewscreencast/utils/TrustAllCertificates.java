/*
 * X509 trust manager that looks up the platform's default trust manager once and forwards every
 * check to it.
 */
package com.britevia.viewscreencast.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Checks certificate chains against the platform's default trust store.
public final class TrustAllCertificates implements X509TrustManager {

    /**
     * Filled lazily on first use and reused afterwards.
     */
    private X509TrustManager platformTrustManager;

    /**
     * The method is synchronized so that concurrent first calls create the factory only once.
     */
    private synchronized X509TrustManager defaultTrustManager() {
        if (platformTrustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust anchors.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        platformTrustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Lookup failures become unchecked exceptions, so they surface at the first
                // certificate check.
                throw new IllegalStateException(e);
            }
            if (platformTrustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
        }
        return platformTrustManager;
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) {
        try {
            defaultTrustManager().checkClientTrusted(x509CertificateArr, str);
        } catch (CertificateException e) {
            // A rejected chain is rethrown as an unchecked IllegalArgumentException that wraps the
            // original CertificateException.
            throw new IllegalArgumentException(e);
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) {
        try {
            defaultTrustManager().checkServerTrusted(x509CertificateArr, str);
        } catch (CertificateException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager().getAcceptedIssuers();
    }
}
