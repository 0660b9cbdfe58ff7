package com.teldelio.emailcommon.utility;

import android.text.Html;

/**
 * Turns message bodies into the short one-line snippets shown in message lists.
 */
public final class TextConverter {
    private static final int MAX_SNIPPET_LENGTH = 200;

    private TextConverter() { }

    public static String snippetFromHtml(String html) {
        return snippetFromText(Html.fromHtml(html).toString());
    }

    /** Runs of white space become one space, and the result is cut at 200 characters. */
    public static String snippetFromText(String text) {
        String snippet = text.replaceAll("\\s+", " ").trim();
        return snippet.length() > MAX_SNIPPET_LENGTH ? snippet.substring(0, MAX_SNIPPET_LENGTH) : snippet;
    }
}
