package com.teldelio.exchange;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

import java.io.IOException;
import java.io.InputStream;

/**
 * The server's answer to one ActiveSync command: HTTP status and WBXML body.
 */
public class EasResponse {
    private final HttpResponse mResponse;

    EasResponse(HttpResponse response) {
        mResponse = response;
    }

    public int getStatus() {
        return mResponse.getStatusLine().getStatusCode();
    }

    public InputStream getInputStream() throws IOException {
        return mResponse.getEntity().getContent();
    }

    /** Releases the connection. */
    public void close() {
        HttpEntity entity = mResponse.getEntity();
        if (entity != null) {
            try {
                entity.consumeContent();
            } catch (IOException e) {
                // the connection is dropped instead of reused
            }
        }
    }
}
