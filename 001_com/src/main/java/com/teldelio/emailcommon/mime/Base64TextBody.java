/*
 * Holds a string and serves it as a message body. writeTo emits its UTF-8 bytes Base64-encoded
 * with CRLF line breaks, while getInputStream returns the same UTF-8 bytes without encoding.
 */
package com.teldelio.emailcommon.mime;

import android.util.Base64;

import com.teldelio.emailcommon.b.Body;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class Base64TextBody  implements Body {
    String text;

    public Base64TextBody(String text) {
        this.text = text;
    }

    @Override
    public void writeTo(OutputStream out) {
        try {
        byte[] textBytes = text.getBytes("UTF-8");
        out.write(Base64.encode(textBytes, Base64.CRLF));
        } catch (IOException ioEx) {
            // sneakyThrow always throws, so an IOException from the stream leaves writeTo as an
            // unchecked throw; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(ioEx);
        }
    }

    @Override
    public InputStream getInputStream() {
        try {
            byte[] textBytes = text.getBytes("UTF-8");
            return new ByteArrayInputStream(textBytes);
        } catch (UnsupportedEncodingException ueEx) {

        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
