/*
 * Registers one backup helper, under SHARED_KEY, that backs up and restores the shared preferences
 * file named by GeneralPreferences.SHARED_PREFS_NAME.
 */
package com.teldelio.calendar;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

public class CalendarBackupAgent extends BackupAgentHelper {
    static final String SHARED_KEY = "shared_pref";

    @Override
    public void onCreate() {
        addHelper(SHARED_KEY, new SharedPreferencesBackupHelper(this, new String[]{GeneralPreferences.SHARED_PREFS_NAME}));
    }
}
