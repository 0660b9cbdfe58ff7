/*
 * Holds the base content URI, with the com.telravio.appconfig authority, from which
 * ConfigUriBuilder builds its per-package paths.
 */
package com.telravio.auth.config;

import android.content.ContentResolver;
import android.net.Uri;

public final class AppConfigContract {
	    public static final Uri CONTENT_URI = new Uri.Builder()
        .scheme(ContentResolver.SCHEME_CONTENT)
	    .authority("com.telravio.appconfig").build();
}
