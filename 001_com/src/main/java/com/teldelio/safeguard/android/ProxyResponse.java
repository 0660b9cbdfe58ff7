/*
 * Turns an HttpClient response into a status code, headers, MIME type, charset and a buffered
 * content stream. HTML bodies pass through two regex filters that remove video, audio and some
 * object tags; other bodies are copied unchanged into an SGFileBackedOutputStream with a 1 MB
 * reference size.
 */
package com.teldelio.safeguard.android;

import android.util.Log;

import com.teldelio.safeguard.fs.SGFileBackedOutputStream;
import com.teldelio.safeguard.android.util.ReaderInputStream;
import com.googlecode.streamflyer.core.ModifyingReader;
import com.googlecode.streamflyer.regex.RegexModifier;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

public class ProxyResponse {

	public int statusCode;
	// Headers from the server response
	public Header[] headers;
	// The Content filetype

	public String mimeType;
	public String charset;
	// The contents from the server.
	public InputStream content;

	public ProxyResponse(HttpResponse response) {
		statusCode = response.getStatusLine().getStatusCode();

		// Without an entity, drop any content-length header
		if (response.getEntity() == null) {
			Header[] allHeaders = response.getAllHeaders();
			Header toRemove = null;
			for (Header allHeader : allHeaders) {
				if (allHeader.getName().equalsIgnoreCase("content-length")) {
					toRemove = allHeader;
					break;
				}
			}

			if (toRemove != null) {
				response.removeHeader(toRemove);
			}
		}

		// Headers are captured after any content-length removal above.
		headers = response.getAllHeaders();

		try {
			// With no Content-Type header, getHeaders returns an empty array, so index 0 throws
			// and the catch installs placeholder text while mimeType stays null. For "text/html;
			// charset=ISO-8859-1" the charset field gets the whole second part, "
			// charset=ISO-8859-1", leading space included.
			String[] contentType = response.getHeaders("Content-Type")[0].getValue().split(";");
			mimeType = contentType[0];
			if (mimeType.contains("text")) {
				charset = "UTF-8";
				if (contentType.length > 1) {
					charset = contentType[1];
				}
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			this.content = new ByteArrayInputStream("No Content type".getBytes());
			return;
		}

		try {
			int REFERENCE_SIZE = 1024 * 1024;
			SGFileBackedOutputStream output = new SGFileBackedOutputStream(REFERENCE_SIZE, true);
			byte[] buffer = new byte[512];
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				InputStream temp = entity.getContent();

				if (mimeType.equalsIgnoreCase("text/html")) {

					// ISO-8859-1 maps each byte to one char and back, so bytes in any page
					// encoding survive the filtering unchanged except for the removed tags.
					InputStreamReader inputStreamReader = new InputStreamReader(temp, "ISO-8859-1");
					// Only opening video and audio tags match, case-insensitively; their closing
					// tags are left in place.
					ModifyingReader r = new ModifyingReader(inputStreamReader, new RegexModifier("(?i)<(video|audio)[^>]*>", 0, ""));
					// The lookahead keeps an object tag when ".htm" or ".html" followed by a quote
					// appears inside it.
					r = new ModifyingReader(r, new RegexModifier("(?i)<object((?!\\.(htm(l)?)+(\"|')).?)*?>", 0, ""));
					InputStream inputStream = new ReaderInputStream(r, "ISO-8859-1");
					int read;
					while ((read = inputStream.read(buffer)) != -1) {
						output.write(buffer, 0, read);
					}
					inputStream.close();

				} else {
					int read;
					while ((read = temp.read(buffer)) != -1) {
						output.write(buffer, 0, read);
					}
				}

				this.content = output.getSupplier().getInput();
				output.flush();
				output.close();
			} else {
				// With no entity, content is null, so callers must check before reading.
				this.content = null;
			}
		} catch (Exception e) {
			Log.d("SGResponse", ".getContent() error");
			e.printStackTrace();
		}
	}

}
