package com.teldelio.safeguard.proxy;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The HTTP client of the container's requests once it is provisioned (CommService's secure sends);
 * CommService registers the TLS scheme it trusts.
 */
public class SGHttpClient extends DefaultHttpClient {
}
