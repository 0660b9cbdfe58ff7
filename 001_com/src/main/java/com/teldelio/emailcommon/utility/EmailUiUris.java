package com.teldelio.emailcommon.utility;

import android.net.Uri;

/**
 * URIs that name the email screens, for intents: content://com.teldelio.email.ui/path.
 */
public final class EmailUiUris {
    private EmailUiUris() { }

    /** A builder of the URI of the screen at the path, e.g. "settings". */
    public static Uri.Builder screenUriBuilder(String path) {
        return new Uri.Builder().scheme("content").authority("com.teldelio.email.ui").appendEncodedPath(path);
    }
}
