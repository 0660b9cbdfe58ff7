package com.teldelio.emailcommon.utility;

import android.net.SSLCertificateSocketFactory;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

/**
 * Lets Apache HttpClient open TLS sockets through an {@link SSLCertificateSocketFactory}.
 */
public class SslSocketFactoryWrapper implements LayeredSocketFactory {
    private final SSLCertificateSocketFactory mFactory;

    public SslSocketFactoryWrapper(SSLCertificateSocketFactory factory) {
        mFactory = factory;
    }

    public Socket createSocket() throws IOException {
        return new Socket();
    }

    public Socket connectSocket(Socket sock, String host, int port, InetAddress localAddress,
            int localPort, HttpParams params) throws IOException {
        Socket socket = sock != null ? sock : createSocket();
        if (localAddress != null || localPort > 0) {
            socket.bind(new InetSocketAddress(localAddress, Math.max(localPort, 0)));
        }
        socket.connect(new InetSocketAddress(host, port), HttpConnectionParams.getConnectionTimeout(params));
        socket.setSoTimeout(HttpConnectionParams.getSoTimeout(params));
        SSLSocket sslSocket = (SSLSocket) mFactory.createSocket(socket, host, port, true);
        sslSocket.setSoTimeout(HttpConnectionParams.getSoTimeout(params));
        sslSocket.startHandshake();
        return sslSocket;
    }

    public boolean isSecure(Socket sock) {
        return sock instanceof SSLSocket && !sock.isClosed();
    }

    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        return mFactory.createSocket(socket, host, port, autoClose);
    }
}
