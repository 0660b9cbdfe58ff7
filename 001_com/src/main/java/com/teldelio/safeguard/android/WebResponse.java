package com.teldelio.safeguard.android;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

/**
 * Response handed back through a ProxyServerBase. The status defaults to "200 OK", and data may be
 * null.
 */
public class WebResponse {
	
	final ProxyServerBase	owner;
	
	// status line, e.g. "200 OK"
	public String		status;
	// mime type, e.g. "text/html"
	public String		mimeType;
	// data for response, may be null
	public InputStream	data;
	// headers for the HTTP response. Use addHeader to add a header to the response.
	public Properties	headers;

	public WebResponse(final ProxyServerBase owner) {
		this.owner = owner;
		this.headers = new Properties();
		this.status = "200 OK";
	}

	public WebResponse(final ProxyServerBase owner, final String status, final String mimeType, final InputStream data) {
		this.owner = owner;
		this.headers = new Properties();
		this.status = status;
		this.mimeType = mimeType;
		this.data = data;
	}

	public WebResponse(final ProxyServerBase owner, final String status, final String mimeType, final String txt) {
		this.owner = owner;
		this.headers = new Properties();
		this.status = status;
		this.mimeType = mimeType;
		try {
			// The text is encoded as UTF-8. If that encoding were missing, data would stay null.
			this.data = new ByteArrayInputStream(txt.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException uee) {
			uee.printStackTrace();
		}
	}

	// Adds given line to the header; repeated set-cookie values are joined with a separator.
	public void addHeader(final String name, final String value) {
		// Only set-cookie is matched case-insensitively here. Properties keys are case-sensitive,
		// so "Set-Cookie" and "set-cookie" are stored as separate entries. Other headers overwrite
		// any earlier value.
		if (name.equalsIgnoreCase("set-cookie")) {
			String oldCookies = (String) headers.get(name);

			// An empty or literal "null" old value is replaced. Otherwise values are joined, e.g.
			// "a=1##SEPARATOR##b=2".
			if (oldCookies != null && !oldCookies.equals("") && !oldCookies.equals("null")) {
				headers.put(name, oldCookies + "##SEPARATOR##" + value);
			} else {
				headers.put(name, value);
			}
		} else {
			headers.put(name, value);
		}
	}

}
