package com.teldelio.exchange.adapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes an Exchange ActiveSync WBXML document: start(tag) ... end(), data(tag, text) for an
 * element holding text, done() when the document is complete. Tags are (code page << 6) + token.
 * An element ended right after its start is written as an empty element.
 */
public class Serializer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int page;
    private int depth;
    /** A start tag not written yet: whether it has content is known only from what follows. */
    private int pendingTag = -1;

    public Serializer() {
        // WBXML 1.3, unknown public id, UTF-8, no string table
        out.write(0x03);
        out.write(0x01);
        out.write(0x6A);
        out.write(0x00);
    }

    private void writePending(boolean hasContent) {
        if (pendingTag >= 0) {
            int tagPage = pendingTag >> 6;
            if (tagPage != page) {
                out.write(0x00);
                out.write(tagPage);
                page = tagPage;
            }
            out.write((pendingTag & 0x3F) | (hasContent ? 0x40 : 0));
            pendingTag = -1;
        }
    }

    public Serializer start(int tag) {
        writePending(true);
        pendingTag = tag;
        depth++;
        return this;
    }

    public Serializer end() {
        if (pendingTag >= 0) {
            writePending(false);
        } else {
            out.write(0x01);
        }
        depth--;
        return this;
    }

    private Serializer text(String text) {
        writePending(true);
        out.write(0x03);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
        out.write(0x00);
        return this;
    }

    public Serializer data(int tag, String value) {
        return start(tag).text(value).end();
    }

    public void done() throws IOException {
        if (depth != 0) {
            throw new IOException("Unbalanced WBXML document");
        }
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
