package com.teldelio.email;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The general mail settings, kept in the "AndroidMail.Main" preferences. Auto-advance and text
 * zoom are indexes into their lists in the settings screen.
 */
public class Preferences {
    public static final int AUTO_ADVANCE_MESSAGE_LIST = 2;
    public static final int TEXT_ZOOM_NORMAL = 2;
    private static Preferences sPreferences;

    private final SharedPreferences mSharedPreferences;

    private Preferences(Context context) {
        mSharedPreferences = context.getSharedPreferences("AndroidMail.Main", Context.MODE_PRIVATE);
    }

    public static synchronized Preferences getPreferences(Context context) {
        if (sPreferences == null) {
            sPreferences = new Preferences(context.getApplicationContext());
        }
        return sPreferences;
    }

    public int getAutoAdvanceDirection() {
        return mSharedPreferences.getInt("autoAdvance", AUTO_ADVANCE_MESSAGE_LIST);
    }

    public void setAutoAdvanceDirection(int direction) {
        mSharedPreferences.edit().putInt("autoAdvance", direction).apply();
    }

    public int getTextZoom() {
        return mSharedPreferences.getInt("textZoom", TEXT_ZOOM_NORMAL);
    }

    public void setTextZoom(int zoom) {
        mSharedPreferences.edit().putInt("textZoom", zoom).apply();
    }

    public boolean getConfirmDelete() {
        return mSharedPreferences.getBoolean("confirm_delete", false);
    }

    public void setConfirmDelete(boolean confirm) {
        mSharedPreferences.edit().putBoolean("confirm_delete", confirm).apply();
    }

    public void setReplyAll(boolean replyAll) {
        mSharedPreferences.edit().putBoolean("reply_all", replyAll).apply();
    }
}
