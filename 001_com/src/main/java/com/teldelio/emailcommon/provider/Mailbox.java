package com.teldelio.emailcommon.provider;

import android.content.Context;
import android.net.Uri;

import com.teldelio.emailcommon.utility.QueryHelper;

/**
 * A mailbox row; its type says what it holds (0 inbox, 3 drafts, 4 outbox, 6 trash).
 */
public final class Mailbox {
    public static final Uri CONTENT_URI = Uri.parse(EmailContent.CONTENT_URI + "/mailbox");
    private static final String[] TYPE_PROJECTION = new String[] {"type"};

    /** The type of the mailbox, or -1 when there is no such mailbox. */
    public static int getMailboxType(Context context, long mailboxId) {
        return (int) QueryHelper.getFirstRowColumn(context,
                android.content.ContentUris.withAppendedId(CONTENT_URI, mailboxId), TYPE_PROJECTION,
                null, null, null, 0, -1L);
    }
}
