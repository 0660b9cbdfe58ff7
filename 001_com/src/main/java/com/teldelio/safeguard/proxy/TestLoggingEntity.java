/*
 * Reads the wrapped HTTP entity's whole body into memory, logs it Base64-encoded, and returns a
 * fresh stream over the same bytes. For streaming entities, the buffer is kept in content, so
 * later calls skip the read.
 */
package com.teldelio.safeguard.proxy;

import android.util.Base64;

import com.teldelio.safeguard.AppLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public class TestLoggingEntity extends HttpEntityWrapper {

	// the cached content
	private InputStream content;
	
	/**
	 * The log tag for both log messages is this string as written, not the class name.
	 */
	private static final String TAG = "AesDecryptEntity";

	public TestLoggingEntity(HttpEntity wrapped) {
		super(wrapped);
	}
	
	@Override
	public InputStream getContent() {
		InputStream result = null;
		try {
			if (wrappedEntity.isStreaming()) {
				// A streaming source can be read only once, so only the first call drains it, and
				// every later call returns the same cached stream object.
				if (content == null) {
					InputStream wrappedin = wrappedEntity.getContent();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					int b;
					while((b = wrappedin.read())!=-1) {
						out.write(b);
					}
					AppLogger.log(TAG, "Received Response:");
					String encoded = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
					AppLogger.log(TAG, encoded);
					content = new ByteArrayInputStream(out.toByteArray());
				}
			} else {
				// Non-streaming entities are read again on each call, and each read replaces
				// content with a new buffer.
				InputStream wrappedin = wrappedEntity.getContent();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				int b;
				while((b = wrappedin.read())!=-1) {
					out.write(b);
				}
				AppLogger.log(TAG, "Received Response:");
				String encoded = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
				AppLogger.log(TAG, encoded);
				content = new ByteArrayInputStream(out.toByteArray());
			}
			result = content;
		}
		catch (Exception e) {
			// Any failure is logged, and getContent returns null because result is never assigned.
			AppLogger.log(TAG, "Test logging error: "+e.toString());
		}
		
		return result;
	}
}
