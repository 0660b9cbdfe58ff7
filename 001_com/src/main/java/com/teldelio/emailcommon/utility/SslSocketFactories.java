package com.teldelio.emailcommon.utility;

import android.net.SSLCertificateSocketFactory;

import org.apache.http.conn.scheme.SocketFactory;

/**
 * TLS socket factories for the Exchange connection: checking the server certificate, or trusting
 * any ("secret trusts").
 */
public final class SslSocketFactories {
    private static final int HANDSHAKE_TIMEOUT_MS = 30 * 1000;

    private SslSocketFactories() { }

    public static SocketFactory createSocketFactory(boolean secretTrusts, ConnectionClock clock) {
        return new SslSocketFactoryWrapper(createSslCertificateSocketFactory(secretTrusts));
    }

    public static SSLCertificateSocketFactory createSslCertificateSocketFactory(boolean secretTrusts) {
        return (SSLCertificateSocketFactory) (secretTrusts
                ? SSLCertificateSocketFactory.getInsecure(HANDSHAKE_TIMEOUT_MS, null)
                : SSLCertificateSocketFactory.getDefault(HANDSHAKE_TIMEOUT_MS, null));
    }

    /** A key alias as a part of a URI scheme name: letters and digits stay, others become -xxxx. */
    public static String escapeAlias(String alias) {
        StringBuilder sb = new StringBuilder();
        for (char c : alias.toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("-%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
