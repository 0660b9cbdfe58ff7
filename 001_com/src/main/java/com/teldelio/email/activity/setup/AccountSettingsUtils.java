package com.teldelio.email.activity.setup;

import android.content.ContentValues;

import com.teldelio.emailcommon.provider.Account;

/**
 * Helpers for the account settings screens.
 */
public class AccountSettingsUtils {
    /** The values of the account that its settings screen edits. */
    public static ContentValues getAccountContentValues(Account account) {
        ContentValues cv = new ContentValues();
        cv.put("signature", account.getSignature());
        cv.put("syncInterval", account.getSyncInterval());
        cv.put("syncLookback", account.getSyncLookback());
        cv.put("flags", account.getFlags());
        cv.put("ringtone", account.getRingtone());
        return cv;
    }
}
