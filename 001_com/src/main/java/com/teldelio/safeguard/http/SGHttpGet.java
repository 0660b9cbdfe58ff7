package com.teldelio.safeguard.http;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.util.HttpUtils;

import java.net.URI;

import org.apache.http.client.methods.HttpGet;

/**
 * A GET request that, when a host is configured, is sent to that host with
 * the intended URI in the "sz-url" header
 */
public class SGHttpGet extends HttpGet {
	private static final String TAG = "SGHttpGet";
	
	/**
	 * Default constructor
	 */
	public SGHttpGet() {
		super();
	}

	/**
	 * Sets the intended URI as a header, then swaps out the intended URI for
	 * the configured host's URI.
	 * 
	 * @param theURI
	 *            the intended request URI
	 */
	public SGHttpGet(String theURI) {
		super();

		String currentHost = HttpUtils.getHost();

		// A null host and the literal text "null" both mean no host is configured, and the request
		// then goes straight to the intended URI.
		if (currentHost != null && !currentHost.equals("null")) {
			// From here the request line targets the configured host, so the intended URI survives
			// only in the "sz-url" header.
			setURI(URI.create(currentHost));
			// Set the true intended URI as a header
			addHeader("sz-url", theURI);

			// Check to see if a username has been set
			String username = SZSecurityLibFactory.getPwdPolicyPrefs().getCacUsername();
			// The username header is sent only when a username is set.
			if (username != null)
				addHeader("sz-username", username);
		} else {
			super.setURI(URI.create(theURI));
		}

		// Log the intended URI
		AppLogger.debug("SGHttpGet", theURI);
	}

	/**
	 * Sets the intended URI as a header, then swaps out the intended URI for
	 * the configured host's URI.
	 * 
	 * @param theURI
	 *            the intended request URI
	 */
	public SGHttpGet(URI theURI) {
		super();

		String currentHost = HttpUtils.getHost();

		if (currentHost != null && !currentHost.equals("null")) {
			setURI(URI.create(currentHost));
			// Set the true intended URI as a header
			addHeader("sz-url", theURI.toString());

			// Check to see if a username has been set
			String username = SZSecurityLibFactory.getPwdPolicyPrefs().getCacUsername();
			if (username != null)
				addHeader("sz-username", username);
		} else {
			// Without a host, no sz- headers are added.
			super.setURI(theURI);
		}

		// Log the intended URI
		AppLogger.debug("SGHttpGet", theURI.toString());
	}
}
