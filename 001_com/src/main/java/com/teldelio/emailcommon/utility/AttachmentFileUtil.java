package com.teldelio.emailcommon.utility;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.teldelio.emailcommon.provider.EmailContent.Attachment;
import com.teldelio.safeguard.fs.SGFile;

/**
 * Removes the files that hold attachment content.
 */
public final class AttachmentFileUtil {
    private static final String[] PROJECTION = new String[] {"contentUri"};

    private AttachmentFileUtil() { }

    /** Deletes the local files (file: content URIs) of the attachments of one message. */
    public static void deleteAttachmentFiles(Context context, long accountId, long messageId) {
        Cursor c = context.getContentResolver().query(
                ContentUris.withAppendedId(Attachment.MESSAGE_ID_URI, messageId), PROJECTION,
                null, null, null);
        if (c == null) {
            return;
        }
        try {
            while (c.moveToNext()) {
                String contentUri = c.getString(0);
                if (contentUri != null && "file".equals(Uri.parse(contentUri).getScheme())) {
                    SGFile.get(Uri.parse(contentUri).getPath()).delete();
                }
            }
        } finally {
            c.close();
        }
    }
}
