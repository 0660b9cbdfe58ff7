/*
 * Applies GeneralPreferences default values each time the application process is created.
 */
package com.teldelio.calendar;

import android.app.Application;

public class CalendarApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        GeneralPreferences.setDefaultValues(this);
    }
}
