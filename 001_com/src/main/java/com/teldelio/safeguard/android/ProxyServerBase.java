package com.teldelio.safeguard.android;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * A local HTTP proxy server of the container, answering with WebResponses.
 */
public abstract class ProxyServerBase {

	/** The listening socket while the proxy serves, else null. */
	protected ServerSocket serverSocket;

	/** Stops serving: closes the listening socket. */
	public synchronized void stop() {
		if (serverSocket != null) {
			try {
				serverSocket.close();
			} catch (IOException e) {
				Logger.warnWithThrowable("ProxyServerBase", "closing the proxy socket", e);
			}
			serverSocket = null;
		}
	}
}
