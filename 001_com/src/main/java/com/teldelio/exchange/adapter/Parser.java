package com.teldelio.exchange.adapter;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Reads an Exchange ActiveSync WBXML document tag by tag. A tag is (code page << 6) + token;
 * nextTag returns the next start tag, or END (3) once the element it was given (0: the document)
 * is closed. Subclasses walk the document in parse().
 */
public abstract class Parser {
    public static final int START_DOCUMENT = 0;
    public static final int END = 3;
    private static final int SWITCH_PAGE = 0x00, END_TOKEN = 0x01, STR_I = 0x03, OPAQUE = 0xC3;

    private final InputStream in;
    private boolean started;
    private int page;
    /** Open elements; the top is the innermost. */
    private final ArrayDeque<Integer> open = new ArrayDeque<Integer>();
    /** Whether the start tag read last has content (else no end token follows it). */
    private boolean hasContent;
    /** The top of open is an empty element, closed by the next call. */
    private boolean emptyOpen;
    /** The last start tag that nextTag returned. */
    public int tag;

    public Parser(InputStream in) {
        this.in = in;
    }

    public abstract boolean parse() throws IOException;

    private int read() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    private int readInt() throws IOException {
        int value = 0, b;
        do {
            b = read();
            value = (value << 7) | (b & 0x7F);
        } while ((b & 0x80) != 0);
        return value;
    }

    /** Reads one item: a start tag (returned), an end (END), or text (-1, appended to text). */
    private int next(ByteArrayOutputStream text) throws IOException {
        if (!started) {
            started = true;
            read();             // version
            readInt();          // public id
            readInt();          // charset (UTF-8)
            in.skip(readInt()); // string table
        }
        while (true) {
            int b = in.read();
            if (b < 0 || b == END_TOKEN) {
                return END;
            } else if (b == SWITCH_PAGE) {
                page = read();
            } else if (b == STR_I) {
                for (int c = read(); c != 0; c = read()) {
                    text.write(c);
                }
                return -1;
            } else if (b == OPAQUE) {
                for (int n = readInt(); n > 0; n--) {
                    text.write(read());
                }
                return -1;
            } else {
                hasContent = (b & 0x40) != 0;
                return (page << 6) | (b & 0x3F);
            }
        }
    }

    /**
     * The next start tag inside endingTag (also set in tag), or END once endingTag is closed or
     * the document ends. Text, and elements the caller did not read, are passed over.
     */
    public int nextTag(int endingTag) throws IOException {
        if (emptyOpen) {
            emptyOpen = false;
            if (open.pop() == endingTag) {
                return END;
            }
        }
        while (true) {
            int t = next(new ByteArrayOutputStream());
            if (t == END) {
                if (open.isEmpty() || open.pop() == endingTag) {
                    return END;
                }
            } else if (t >= 0) {
                tag = t;
                open.push(t);
                emptyOpen = !hasContent;
                return t;
            }
        }
    }

    /** The text of the current element, which is then closed; "" for an empty element. */
    public String getValue() throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        if (!emptyOpen) {
            int depth = 0;
            for (int t = next(text); t != END || depth-- > 0; t = next(text)) {
                if (t != END && t >= 0 && hasContent) {
                    depth++;
                }
            }
        }
        emptyOpen = false;
        open.pop();
        return text.toString("UTF-8");
    }

    public int getValueInt() throws IOException {
        String value = getValue().trim();
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /** Passes over the current element and everything in it. */
    public void skipTag() throws IOException {
        getValue();
    }
}
