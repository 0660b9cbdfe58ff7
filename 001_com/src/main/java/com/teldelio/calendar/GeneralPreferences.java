package com.teldelio.calendar;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The calendar's preferences: file name, keys, and their defaults from
 * xml/calendar_general_preferences.
 */
public class GeneralPreferences {
    /** CalendarBackupAgent backs up this file. */
    static final String SHARED_PREFS_NAME = "com.teldelio.calendar_preferences";

    public static final String KEY_DEFAULT_REMINDER = "preferences_default_reminder";
    public static final int NO_REMINDER = -1;
    public static final String NO_REMINDER_STRING = "-1";
    public static final String KEY_HOME_TZ_ENABLED = "preferences_home_tz_enabled";
    public static final String KEY_HOME_TZ = "preferences_home_tz";

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writes the default of each preference that has no value yet.
     */
    public static void setDefaultValues(Context context) {
        PreferenceManager.setDefaultValues(context, SHARED_PREFS_NAME, Context.MODE_PRIVATE,
                R$xml.calendar_general_preferences, false);
    }
}
