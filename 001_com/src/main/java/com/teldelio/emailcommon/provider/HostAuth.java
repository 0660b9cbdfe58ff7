package com.teldelio.emailcommon.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Where and how an account reaches its server: protocol ("eas"), host, port, TLS flags, login and
 * password, and the alias of a client certificate if one is used.
 */
public final class HostAuth extends EmailContent {
    public static final Uri CONTENT_URI = Uri.parse(EmailContent.CONTENT_URI + "/hostauth");
    public static final String[] CONTENT_PROJECTION = new String[] {
        "_id", "protocol", "address", "port", "flags", "login", "password", "domain", "certAlias"
    };

    public static final int FLAG_SSL = 0x01;
    /** Trust the server's certificate without checking it ("secret trusts"). */
    public static final int FLAG_TRUST_ALL = 0x08;

    public String mProtocol;
    public String mAddress;
    public int mPort;
    public int mFlags;
    public String mLogin;
    public String mPassword;
    public String mDomain;
    public String mClientCertAlias;

    public HostAuth() {
        baseUri = CONTENT_URI;
    }

    public static HostAuth restoreHostAuthWithId(Context context, long id) {
        return restoreContentWithId(context, HostAuth.class, CONTENT_URI, CONTENT_PROJECTION, id);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("protocol", mProtocol);
        values.put("address", mAddress);
        values.put("port", mPort);
        values.put("flags", mFlags);
        values.put("login", mLogin);
        values.put("password", mPassword);
        values.put("domain", mDomain);
        values.put("certAlias", mClientCertAlias);
        return values;
    }

    @Override
    public void loadFromCursor(Cursor c) {
        baseUri = CONTENT_URI;
        id = c.getLong(0);
        mProtocol = c.getString(1);
        mAddress = c.getString(2);
        mPort = c.getInt(3);
        mFlags = c.getInt(4);
        mLogin = c.getString(5);
        mPassword = c.getString(6);
        mDomain = c.getString(7);
        mClientCertAlias = c.getString(8);
    }
}
