package com.teldelio.emailcommon.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.teldelio.emailcommon.utility.QueryHelper;

/**
 * An email account: its address, sync settings, notification flags, signature and the keys of its
 * receive and send HostAuth rows.
 */
public final class Account extends EmailContent {
    public static final Uri CONTENT_URI = Uri.parse(EmailContent.CONTENT_URI + "/account");
    public static final String[] CONTENT_PROJECTION = new String[] {
        "_id", "displayName", "emailAddress", "syncLookback", "syncInterval", "hostAuthKeyRecv",
        "hostAuthKeySend", "flags", "signature", "ringtone", "protocolVersion"
    };

    /** Notify on new mail; vibrate always; vibrate only when silent (see EmailSettingsFragment). */
    public static final int FLAGS_NOTIFY_NEW_MAIL = 0x01;
    public static final int FLAGS_VIBRATE_ALWAYS = 0x02;
    public static final int FLAGS_VIBRATE_WHEN_SILENT = 0x40;
    /** Set for an account whose server is a Domino server, which offers no smart-card S/MIME. */
    public static final int FLAGS_DOMINO_SERVER = 0x1000;

    public long mId = -1;
    public String mDisplayName;
    public String mEmailAddress;
    public int mSyncLookback;
    public int mSyncInterval;
    public long mHostAuthKeyRecv;
    public long mHostAuthKeySend;
    public int mFlags;
    public String mSignature;
    public String mRingtone;
    public String mProtocolVersion;

    public transient HostAuth mHostAuthRecv;
    public transient HostAuth mHostAuthSend;

    public Account() {
        baseUri = CONTENT_URI;
    }

    public static Account restoreAccountWithId(Context context, long id) {
        return restoreContentWithId(context, Account.class, CONTENT_URI, CONTENT_PROJECTION, id);
    }

    public static Account getAccountById(Context context, long id) {
        return restoreAccountWithId(context, id);
    }

    /** The first account created, or -1 when there is none. */
    public static long getDefaultAccountId(Context context) {
        return QueryHelper.getFirstRowColumn(context, CONTENT_URI, ID_PROJECTION, null, null,
                "_id", 0, -1L);
    }

    /** The protocol of the account's receive HostAuth ("eas"), or null. */
    public static String getProtocol(Context context, long accountId) {
        Account account = restoreAccountWithId(context, accountId);
        if (account == null) {
            return null;
        }
        HostAuth recv = HostAuth.restoreHostAuthWithId(context, account.mHostAuthKeyRecv);
        return recv == null ? null : recv.mProtocol;
    }

    public String getProtocol() {
        return mHostAuthRecv == null ? null : mHostAuthRecv.mProtocol;
    }

    public boolean isDominoServer(Context context) {
        return (mFlags & FLAGS_DOMINO_SERVER) != 0;
    }

    @Override
    public Uri save(Context context) {
        Uri uri = super.save(context);
        mId = id;
        return uri;
    }

    public String getEmailAddress() { return mEmailAddress; }
    public String getSignature() { return mSignature; }
    public void setSignature(String signature) { mSignature = signature; }
    /** The signature as read from the account row. */
    public String getStoredSignature() { return mSignature; }
    public int getSyncInterval() { return mSyncInterval; }
    public void setSyncInterval(int minutes) { mSyncInterval = minutes; }
    public int getSyncLookback() { return mSyncLookback; }
    public void setSyncLookback(int value) { mSyncLookback = value; }
    public int getFlags() { return mFlags; }
    public void setFlags(int flags) { mFlags = flags; }
    public String getRingtone() { return mRingtone; }
    public void setRingtone(String ringtone) { mRingtone = ringtone; }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("displayName", mDisplayName);
        values.put("emailAddress", mEmailAddress);
        values.put("syncLookback", mSyncLookback);
        values.put("syncInterval", mSyncInterval);
        values.put("hostAuthKeyRecv", mHostAuthKeyRecv);
        values.put("hostAuthKeySend", mHostAuthKeySend);
        values.put("flags", mFlags);
        values.put("signature", mSignature);
        values.put("ringtone", mRingtone);
        values.put("protocolVersion", mProtocolVersion);
        return values;
    }

    @Override
    public void loadFromCursor(Cursor c) {
        baseUri = CONTENT_URI;
        mId = id = c.getLong(0);
        mDisplayName = c.getString(1);
        mEmailAddress = c.getString(2);
        mSyncLookback = c.getInt(3);
        mSyncInterval = c.getInt(4);
        mHostAuthKeyRecv = c.getLong(5);
        mHostAuthKeySend = c.getLong(6);
        mFlags = c.getInt(7);
        mSignature = c.getString(8);
        mRingtone = c.getString(9);
        mProtocolVersion = c.getString(10);
    }
}
