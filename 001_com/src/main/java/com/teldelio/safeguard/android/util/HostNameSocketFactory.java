/*
 * Extends the Apache HttpClient SSLSocketFactory but does its own TLS layering with an SSLContext
 * whose only trust manager is a CompositeTrustManager built from the system store plus the given
 * truststore. When it wraps an existing plain socket, it first writes the requested host into that
 * socket's InetAddress. It then creates the TLS socket over it and, if a hostname verifier is set,
 * checks the host against the server certificate. New unconnected sockets come straight from the
 * SSLContext's factory.
 */
package com.teldelio.safeguard.android.util;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * SSLSocketFactory that trusts the system TrustStore plus a supplied one, and writes the
 * requested host name into the socket's InetAddress before the TLS socket is layered on top.
 */
public class HostNameSocketFactory extends SSLSocketFactory {

    /**
     * The context is created at field initialisation, so a missing TLS algorithm surfaces as
     * NoSuchAlgorithmException from the constructor.
     */
    protected SSLContext sslContext = SSLContext.getInstance("TLS");

    /**
     * Constructor for SSLSocketFactory which uses JSSE TrustManagers.
     *
     * @param truststore the JSSE TrustStore
     */
    public HostNameSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        // The null arguments satisfy the parent constructor; both overrides below use sslContext
        // instead.
        super(null, null, null, null, null, null);
        // Null key managers and a null random source let JSSE choose its defaults.
        sslContext.init(null, new TrustManager[]{new CompositeTrustManager(truststore)}, null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // insert the requested hostname directly into the underlying socket's address
        overrideInetAddressHostName(socket, host);
        Socket bound_socket = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        X509HostnameVerifier hostnameVerifier = getHostnameVerifier();
        // verify throws on a host name that does not match the certificate, so the exception
        // reaches the caller and the socket is not returned.
        if (hostnameVerifier != null && bound_socket instanceof SSLSocket)
            hostnameVerifier.verify(host, ((SSLSocket) bound_socket)); // fails on hostnames that don't match the certificate

        return bound_socket;
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }


    /* Sets the private InetAddress.hostName field by reflection */
    private void overrideInetAddressHostName(Socket socket, String hostname) {
        try {
            Field f = InetAddress.class.getDeclaredField("hostName");
            f.setAccessible(true);
            Object oo = socket.getInetAddress();
            f.set(oo, hostname);
        } catch (Exception ignored) {
            // IllegalAccessException, IllegalArgumentException,  RuntimeException,  NoSuchFieldException,  SecurityException
        }
    }
}
