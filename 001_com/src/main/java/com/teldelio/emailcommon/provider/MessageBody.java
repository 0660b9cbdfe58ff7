/*
 * Maps one message-body row (HTML and plain-text content, replies, intro text and a source message
 * key) between the body content URI and Java fields, and offers static helpers that read or save
 * the body of a given message id. loadFromCursor reads columns by position, so it depends on the
 * order of CONTENT_PROJECTION, while toContentValues writes by column name. fromCursor and
 * getStringColumn read only the first matching row and always close their cursor. saveForMessage
 * first asks findBodyId for an existing row and then chooses between insert and update.
 */
package com.teldelio.emailcommon.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.teldelio.emailcommon.utility.QueryHelper;

public final class MessageBody extends EmailContent {
    /**
     * Every static lookup in this class filters on this column, and saveForMessage overwrites it
     * with its messageId argument before writing.
     */
    public long messageKey;    // ID of the message this body belongs to
    public String htmlContent; // HTML content
    public String textContent; // Plain text content
    public String htmlReply;   // HTML reply content
    public String textReply;   // Plain text reply content
    public long sourceMessageKey; // Key of the source message
    public String introText;   // Intro text

    public static final Uri CONTENT_URI =
        Uri.parse(EmailContent.BASE_CONTENT_URI + "/body");
    /**
     * Same Uri object as CONTENT_URI under a second name.
     */
    public static final Uri bodyUri = CONTENT_URI;

    /**
     * loadFromCursor reads indexes 0 to 7 in exactly this order, so adding or reordering a column
     * means changing loadFromCursor too.
     */
    public static final String[] CONTENT_PROJECTION = new String[] {
        "_id", "messageKey", "htmlContent",
        "textContent", "htmlReply",
        "textReply", "sourceMessageKey",
        "introText"
    };
    /**
     * Each single-field projection puts _id first, which is why getStringColumn reads the wanted
     * value at index 1.
     */
    public static final String[] TEXT_CONTENT_PROJECTION =
        new String[] {"_id", "textContent"};
    public static final String[] HTML_CONTENT_PROJECTION =
        new String[] {"_id", "htmlContent"};
    public static final String[] TEXT_REPLY_PROJECTION =
        new String[] {"_id", "textReply"};
    public static final String[] HTML_REPLY_PROJECTION =
        new String[] {"_id", "htmlReply"};
    public static final String[] INTRO_TEXT_PROJECTION =
        new String[] {"_id", "introText"};
    private static final String[] SOURCE_KEY_PROJECTION =
        new String[] {"sourceMessageKey"};

    public static final String[] ID_SOURCE_KEY_PROJECTION =
        new String[] {"_id", "sourceMessageKey"};
    
    
    public MessageBody()
    {
      // Points this instance at the body table; loadFromCursor sets the same value again for
      // objects filled from a cursor.
      baseUri = CONTENT_URI;
    }

    @Override
    public ContentValues toContentValues() {
        // The row id is not put here, so writing these values never changes _id; null string
        // fields are stored as null column values.
        ContentValues values = new ContentValues();
        values.put("messageKey", messageKey);
        values.put("htmlContent", htmlContent);
        values.put("textContent", textContent);
        values.put("htmlReply", htmlReply);
        values.put("textReply", textReply);
        values.put("sourceMessageKey", sourceMessageKey);
        values.put("introText", introText);
        return values;
    }

    @Override
    public void loadFromCursor(Cursor cursor) {
      baseUri = CONTENT_URI;
      // Positions match CONTENT_PROJECTION; a cursor built with another projection would fill the
      // wrong fields or fail on a missing index.
      id = cursor.getLong(0);
      messageKey = cursor.getLong(1);
      htmlContent = cursor.getString(2);
      textContent = cursor.getString(3);
      htmlReply = cursor.getString(4);
      textReply = cursor.getString(5);
      sourceMessageKey = cursor.getLong(6);
      introText = cursor.getString(7);
    }

    /**
     * Restore a MessageBody from the first row of the cursor and close the cursor.
     * @param cursor
     * @return the body, or null if the cursor is empty
     */
    private static MessageBody fromCursor(Cursor cursor) {
        // The finally block closes the cursor on the empty path, the found path and on an
        // exception, so callers must not touch the cursor afterwards.
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // getContent is handed a cursor already positioned on its first row; any further rows
            // are ignored.
            return getContent(cursor, MessageBody.class);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the {@link #CONTENT_PROJECTION} fields of the body for the
     * message with the supplied id.
     *
     * @param ctx context whose resolver accesses the database
     * @param messageId Id of the message to get the body for
     * @return The message body, or null if none exists
     * @see #getTextContent(Context, long)
     * @see #getHtmlContent(Context, long)
     * @see #getTextReply(Context, long)
     * @see #getHtmlReply(Context, long)
     * @see #getIntroText(Context, long)
     */
    public static MessageBody getBodyForMessage(Context ctx, long messageId) {
    	ContentResolver contentResolver = ctx.getContentResolver();
        // The message id is passed as a bound argument, not joined into the selection text.
        Cursor c = contentResolver.query(CONTENT_URI, CONTENT_PROJECTION,
                "messageKey" + "=?",
                new String[] {Long.toString(messageId)}, null);
      
        // A null cursor is turned into an exception, so a null return from this method always
        // means no body row exists rather than a failed query.
        if (c == null) {
            throw new EmailProviderException();
        }
       
        return fromCursor(c);
    }


    /**
     * The the id of the row in {@link #CONTENT_URI} which matches the given
     * message id.
     *
     * @param context context whose resolver accesses the database.
     * @param messageId Id of the message to find the associated body id for.
     * @return Row id of the body matching the message, or -1 if none exists.
     */
    public static long findBodyId(Context context, long messageId) {
        // Column index 0 of the first row is returned, with -1L as the default when nothing
        // matches; that -1 is the sentinel saveForMessage tests.
        return QueryHelper.getFirstRowColumn(context, CONTENT_URI, ID_PROJECTION,
                "messageKey" + "=?",
                new String[] {Long.toString(messageId)}, null, 0, -1L);
    }
    
    /**
     * Updates the values for the {@link #CONTENT_URI} row which
     * matches the message id, or inserts a new row if none exists.
     *
     * @param context context whose resolver accesses the database.
     * @param messageId Id of the message.
     * @param values set values matching row
     */
    public static void saveForMessage(Context context, long messageId, ContentValues values) {
    	
    	ContentResolver contentResolver = context.getContentResolver();
    	// Looking up the row before writing decides between insert and update; note that the
    	// caller's values map gains the messageKey entry.
    	long id = findBodyId(context, messageId);
        values.put("messageKey", messageId);

        // Example: findBodyId returns -1, so a new row is inserted; it returns 42, so the row at
        // CONTENT_URI/42 is updated with no extra selection.
        if (id == -1L) {
            contentResolver.insert(CONTENT_URI, values);
        }else {
            contentResolver.update(ContentUris.withAppendedId(CONTENT_URI, id), values, null, null);
        }
    }

    /**
     * Returns only the string for one of the fields within {@link #CONTENT_PROJECTION}.
     *
     * @param context context whose resolver accesses the database
     * @param messageId Id of the message to get the column value for
     * @param projection One of {@link #TEXT_CONTENT_PROJECTION},
     * {@link #HTML_CONTENT_PROJECTION}, {@link #TEXT_REPLY_PROJECTION},
     * {@link #HTML_REPLY_PROJECTION} or {@link #INTRO_TEXT_PROJECTION}
     * @return The string in the second column, or null if no body exists.
     */
    private static String getStringColumn(Context context, long messageId, String[] projection) {
    	ContentResolver contentResolver = context.getContentResolver();
        Cursor c = contentResolver.query(CONTENT_URI, projection,
                "messageKey" + "=?",
                new String[] {Long.toString(messageId)}, null);
        if (c == null) {
            throw new EmailProviderException();
        }
        try {
            // A missing body and a body whose column holds null both come back as null, so callers
            // cannot tell them apart.
            if (c.moveToFirst()) {
                return c.getString(1);
            }
            return null;
        } finally {
            c.close();
        }
    }

	/**
	 * These five getters differ only in the projection passed, each selecting one column after
	 * _id.
	 */
	public static String getTextContent(Context ctx, long messageId) {
		return getStringColumn(ctx, messageId, TEXT_CONTENT_PROJECTION);
	}

	public static String getHtmlContent(Context ctx, long messageId) {
		return getStringColumn(ctx, messageId, HTML_CONTENT_PROJECTION);
	}

	public static String getTextReply(Context ctx, long messageId) {
		return getStringColumn(ctx, messageId, TEXT_REPLY_PROJECTION);
	}

	public static String getHtmlReply(Context ctx, long messageId) {
		return getStringColumn(ctx, messageId, HTML_REPLY_PROJECTION);
	}
	   
	public static String getIntroText(Context ctx, long messageId) {
		return getStringColumn(ctx, messageId, INTRO_TEXT_PROJECTION);
	}
}
