package com.teldelio.email.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.teldelio.emailcommon.provider.EmailContent;

import java.util.ArrayList;

/**
 * The email provider (authority com.teldelio.email.provider): accounts, host auths, mailboxes,
 * messages, bodies and attachments, each as "table" and "table/#", plus "attachment/message/#" for
 * the attachments of one message. Batches run in one transaction.
 */
public class EmailProvider extends ContentProvider {
    private static final String[] TABLES = {"Account", "HostAuth", "Mailbox", "Message", "Body", "Attachment"};
    private static final String[] PATHS = {"account", "hostauth", "mailbox", "message", "body", "attachment"};
    /** Columns after _id, per table. */
    private static final String[] COLUMNS = {
        "displayName TEXT, emailAddress TEXT, syncLookback INTEGER, syncInterval INTEGER, "
            + "hostAuthKeyRecv INTEGER, hostAuthKeySend INTEGER, flags INTEGER, signature TEXT, "
            + "ringtone TEXT, protocolVersion TEXT",
        "protocol TEXT, address TEXT, port INTEGER, flags INTEGER, login TEXT, password TEXT, "
            + "domain TEXT, certAlias TEXT",
        "accountKey INTEGER, type INTEGER",
        "displayName TEXT, timeStamp INTEGER, subject TEXT, flagRead INTEGER, flagLoaded INTEGER, "
            + "flagFavorite INTEGER, flagAttachment INTEGER, flags INTEGER, syncServerId TEXT, "
            + "clientId TEXT, messageId TEXT, mailboxKey INTEGER, accountKey INTEGER, fromList TEXT, "
            + "toList TEXT, ccList TEXT, bccList TEXT, replyToList TEXT, syncServerTimeStamp INTEGER, "
            + "meetingInfo TEXT, snippet TEXT, protocolSearchInfo TEXT, signerEmail TEXT, "
            + "isEncrypted INTEGER, rawDataUri TEXT, isTampered INTEGER, isCertValid INTEGER, "
            + "cacCardPairKey TEXT, cacCardPairPlainText TEXT",
        "messageKey INTEGER, htmlContent TEXT, textContent TEXT, htmlReply TEXT, textReply TEXT, "
            + "sourceMessageKey INTEGER, introText TEXT",
        "fileName TEXT, mimeType TEXT, size INTEGER, contentId TEXT, contentUri TEXT, "
            + "messageKey INTEGER, accountKey INTEGER, visible TEXT, content_bytes BLOB, flags INTEGER"
    };
    /** Match codes: table index * 3, + 1 with a row id, + 2 for attachment/message/#. */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        for (int i = 0; i < PATHS.length; i++) {
            MATCHER.addURI(EmailContent.AUTHORITY, PATHS[i], i * 3);
            MATCHER.addURI(EmailContent.AUTHORITY, PATHS[i] + "/#", i * 3 + 1);
        }
        MATCHER.addURI(EmailContent.AUTHORITY, "attachment/message/#", 5 * 3 + 2);
    }

    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = new SQLiteOpenHelper(getContext(), "EmailProvider.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (int i = 0; i < TABLES.length; i++) {
                    db.execSQL("CREATE TABLE " + TABLES[i]
                            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMNS[i] + ")");
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static int match(Uri uri) {
        int code = MATCHER.match(uri);
        if (code < 0) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        return code;
    }

    /** The selection narrowed to the row or message that the URI names, as a parameter. */
    private static String where(int code, String selection) {
        String column = code % 3 == 1 ? "_id" : code % 3 == 2 ? "messageKey" : null;
        if (column == null) {
            return selection;
        }
        return column + "=?" + (selection == null || selection.isEmpty() ? "" : " AND (" + selection + ")");
    }

    private static String[] whereArgs(int code, Uri uri, String[] selectionArgs) {
        if (code % 3 == 0) {
            return selectionArgs;
        }
        int n = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[n + 1];
        args[0] = uri.getLastPathSegment();
        if (n > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, n);
        }
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int code = match(uri);
        Cursor c = mHelper.getReadableDatabase().query(TABLES[code / 3], projection,
                where(code, selection), whereArgs(code, uri, selectionArgs), null, null, sortOrder,
                uri.getQueryParameter(EmailContent.PARAMETER_LIMIT));
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int code = match(uri);
        if (code % 3 != 0) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        long id = mHelper.getWritableDatabase().insertOrThrow(TABLES[code / 3], null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int code = match(uri);
        int count = mHelper.getWritableDatabase().update(TABLES[code / 3], values,
                where(code, selection), whereArgs(code, uri, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int code = match(uri);
        int count = mHelper.getWritableDatabase().delete(TABLES[code / 3],
                where(code, selection), whereArgs(code, uri, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public String getType(Uri uri) {
        int code = match(uri);
        return (code % 3 == 1 ? "vnd.android.cursor.item/" : "vnd.android.cursor.dir/")
                + "com.teldelio.email." + PATHS[code / 3];
    }
}
