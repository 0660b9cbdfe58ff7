package com.teldelio.safeguard.http;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.util.HttpUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;

import org.apache.http.client.methods.HttpPost;

/**
 * A POST request that, when a host is configured, is sent to that host with
 * the intended URI in the "sz-url" header
 */
public class SGHttpPost extends HttpPost {
	private static final String TAG = "SGHttpPost";
	
	/**
	 * Default constructor
	 */
	public SGHttpPost() {
		super();
	}

	/**
	 * Sets the intended URI as a header, then swaps out the intended URI for
	 * the configured host's URI.
	 * 
	 * @param theURI
	 *            the intended request URI
	 */
	public SGHttpPost(String theURI) {
		super();

		String currentHost = HttpUtils.getHost();

		// A null host or the literal "null" counts as no host, and the request is sent directly.
		if (currentHost != null && !currentHost.equals("null")) {
			// After this the intended URI exists only in the "sz-url" header.
			setURI(URI.create(currentHost));
			// Set the true intended URI as a header
			addHeader("sz-url", theURI);

			// Check to see if a username has been set
			String username = SZSecurityLibFactory.getPwdPolicyPrefs().getCacUsername();
			// The username header is added only when one is set.
			if (username != null)
				addHeader("sz-username", username);
		} else {
			super.setURI(URI.create(theURI));
		}

		// Log the intended URI
		AppLogger.debug("SGHttpPost", theURI);
	}

	/**
	 * Sets the intended URI as a header, then swaps out the intended URI for
	 * the configured host's URI.
	 * 
	 * @param theURI
	 *            the intended request URI
	 */
	public SGHttpPost(URI theURI) {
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
			super.setURI(theURI);
		}

		// Log the intended URI
		AppLogger.debug("SGHttpPost", theURI.toString());
	}

	// Reads the host from the "datahost" file; null if it is missing or empty
	private static String getHost() {
		AppLogger.error("SGHttpPost", "GOT CALLED!!!");
		FileInputStream in;
		// The host is read from a file named "datahost" in the external storage directory.
		File hostFile = SGFile.get(SGEnvironment.getExternalStorageDirectory(), "datahost");
		StringBuffer hostBuff = new StringBuffer();
		String host = "";
		int ch;
		try {
			in = SGFileInputStream.create(hostFile);
			// Each byte becomes one char and nothing is trimmed, so a trailing newline in the file
			// stays part of the host.
			while ((ch = in.read()) != -1) {
				hostBuff.append((char) ch);
			}
			in.close();
			host = hostBuff.toString();
			AppLogger.debug("SGHttpPost", "Current File host: " + host);
		} catch (FileNotFoundException e) {
			AppLogger.error("SGHttpPost", "Device Host File not found!");
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// A missing file, a read error or an empty file all leave host as "", and all three return
		// null.
		if (host.equals("")) {
			AppLogger.debug("SGHttpPost", "PROBLEM!");
			host = null;
		} else
			AppLogger.debug("SGHttpPost", "Current File host: " + host);

		return host;
	}
}
