package com.teldelio.emailcommon.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Base of the rows of the email provider (authority com.teldelio.email.provider): a row knows its
 * table URI and id (-1 until saved), and turns itself into values and back from a cursor.
 */
public abstract class EmailContent {
    public static final String AUTHORITY = "com.teldelio.email.provider";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    public static final Uri BASE_CONTENT_URI = CONTENT_URI;
    public static final Uri ALTERNATE_CONTENT_URI = Uri.parse("content://" + AUTHORITY + ".alternate");
    public static final String PARAMETER_LIMIT = "limit";
    public static final String[] ID_PROJECTION = new String[] {"_id"};

    public Uri baseUri;
    public long id = -1;

    public abstract ContentValues toContentValues();

    public abstract void loadFromCursor(Cursor cursor);

    public boolean isSaved() {
        return id != -1;
    }

    public Uri getUri() {
        return ContentUris.withAppendedId(baseUri, id);
    }

    public Uri save(Context context) {
        if (isSaved()) {
            throw new UnsupportedOperationException();
        }
        Uri uri = context.getContentResolver().insert(baseUri, toContentValues());
        id = Long.parseLong(uri.getPathSegments().get(1));
        return uri;
    }

    public int update(Context context, ContentValues values) {
        if (!isSaved()) {
            throw new UnsupportedOperationException();
        }
        return context.getContentResolver().update(getUri(), values, null, null);
    }

    public static <T extends EmailContent> T restoreContentWithId(Context context, Class<T> klass,
            Uri contentUri, String[] projection, long id) {
        Cursor c = context.getContentResolver().query(ContentUris.withAppendedId(contentUri, id),
                projection, null, null, null);
        if (c == null) {
            throw new EmailProviderException();
        }
        try {
            return c.moveToFirst() ? getContent(c, klass) : null;
        } finally {
            c.close();
        }
    }

    public static <T extends EmailContent> T getContent(Cursor cursor, Class<T> klass) {
        try {
            T content = klass.newInstance();
            content.loadFromCursor(cursor);
            return content;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int count(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor c = context.getContentResolver().query(uri, ID_PROJECTION, selection, selectionArgs, null);
        if (c == null) {
            throw new EmailProviderException();
        }
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    public static int count(Context context, Uri uri) {
        return count(context, uri, null, null);
    }

    public static Uri uriWithLimit(Uri uri, int limit) {
        return uri.buildUpon().appendQueryParameter(PARAMETER_LIMIT, Integer.toString(limit)).build();
    }

    /**
     * An attachment of a message. Column 10 of CONTENT_PROJECTION is the flags: 1 inline, 0x100
     * left out of what is sent.
     */
    public static final class Attachment extends EmailContent {
        public static final Uri CONTENT_URI = Uri.parse(EmailContent.CONTENT_URI + "/attachment");
        /** Append a message id to list that message's attachments. */
        public static final Uri MESSAGE_ID_URI = Uri.parse(EmailContent.CONTENT_URI + "/attachment/message");
        public static final String[] CONTENT_PROJECTION = new String[] {
            "_id", "fileName", "mimeType", "size", "contentId", "contentUri", "messageKey",
            "accountKey", "visible", "content_bytes", "flags"
        };

        public String fileName;
        public String mimeType;
        public long size;
        public String contentId;
        public String contentUri;
        public long messageKey;
        public long accountKey;
        public String visible;
        public byte[] contentBytes;
        public int flags;

        public Attachment() {
            baseUri = CONTENT_URI;
        }

        @Override
        public ContentValues toContentValues() {
            ContentValues values = new ContentValues();
            values.put("fileName", fileName);
            values.put("mimeType", mimeType);
            values.put("size", size);
            values.put("contentId", contentId);
            values.put("contentUri", contentUri);
            values.put("messageKey", messageKey);
            values.put("accountKey", accountKey);
            values.put("visible", visible);
            values.put("content_bytes", contentBytes);
            values.put("flags", flags);
            return values;
        }

        @Override
        public void loadFromCursor(Cursor c) {
            baseUri = CONTENT_URI;
            id = c.getLong(0);
            fileName = c.getString(1);
            mimeType = c.getString(2);
            size = c.getLong(3);
            contentId = c.getString(4);
            contentUri = c.getString(5);
            messageKey = c.getLong(6);
            accountKey = c.getLong(7);
            visible = c.getString(8);
            contentBytes = c.getBlob(9);
            flags = c.getInt(10);
        }
    }
}
