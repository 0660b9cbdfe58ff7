package com.teldelio.emailcommon.b;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The content of a MIME part: written out in its transfer encoding, read back raw.
 */
public interface Body {
    void writeTo(OutputStream out) throws IOException;

    InputStream getInputStream() throws IOException;
}
