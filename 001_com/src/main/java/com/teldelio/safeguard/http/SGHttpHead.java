package com.teldelio.safeguard.http;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.util.HttpUtils;

import java.net.URI;

import org.apache.http.client.methods.HttpHead;

/**
 * A HEAD request that, when a host is configured, is sent to that host with
 * the intended URI in the "sz-url" header
 */
public class SGHttpHead extends HttpHead {
	private static final String TAG = "SGHttpHead";
	
	/**
	 * Default constructor
	 */
	public SGHttpHead() {
		super();
	}

	/**
	 * Sets the intended URI as a header, then swaps out the intended URI for
	 * the configured host's URI.
	 * 
	 * @param theURI
	 *            the intended request URI
	 */
	public SGHttpHead(String theURI) {
		super();

		String currentHost = HttpUtils.getHost();

		// A null host or the text "null" means no host, so the request is sent directly to the
		// intended URI.
		if (currentHost != null && !currentHost.equals("null")) {
			// The request is addressed to the configured host; the real destination travels only
			// in the "sz-url" header added next.
			setURI(URI.create(currentHost));
			// Set the true intended URI as a header
			addHeader("sz-url", theURI);

			// Check to see if a username has been set
			String username = SZSecurityLibFactory.getPwdPolicyPrefs().getCacUsername();
			// No username header is sent unless a username is set.
			if (username != null)
				addHeader("sz-username", username);
		} else {
			super.setURI(URI.create(theURI));
		}

		// Log the intended URI
		AppLogger.debug("SGHttpHead", theURI);
	}

	/**
	 * Sets the intended URI as a header, then swaps out the intended URI for
	 * the configured host's URI.
	 * 
	 * @param theURI
	 *            the intended request URI
	 */
	public SGHttpHead(URI theURI) {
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
			// The direct path adds no sz- headers.
			super.setURI(theURI);
		}

		// Log the intended URI
		AppLogger.debug("SGHttpHead", theURI.toString());
	}
}
