package com.teldelio.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;

import com.teldelio.safeguard.android.SafeGuardApplication;
import com.teldelio.safeguard.android.utils.NotificationBroadcaster;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The calendar's preference defaults at start-up, in the file its backup agent backs up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CalendarApplication.class)
public class CalendarPreferencesTest {

    @Test
    public void startUpWritesDefaultsIntoBackedUpFile() {
        Context app = RuntimeEnvironment.getApplication();
        CalendarBackupAgent agent = new CalendarBackupAgent();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, agent, "attachBaseContext",
                ClassParameter.from(Context.class, app));
        agent.onCreate();
        Map<String, Object> helpers = ReflectionHelpers.getField(
                ReflectionHelpers.callInstanceMethod(agent, "getDispatcher"), "mHelpers");
        String[] files = ReflectionHelpers.getField(helpers.get("shared_pref"), "mPrefGroups");

        SharedPreferences prefs = app.getSharedPreferences(files[0], Context.MODE_PRIVATE);
        assertEquals("10", prefs.getString("preferences_default_reminder", null));
        assertFalse(prefs.getBoolean("preferences_home_tz_enabled", true));
    }

    @Test
    @Config(application = SafeGuardApplication.class)
    public void unlockNoticeAfterStartSetsDefaults() {
        // the container's start registered the receivers of xml/subapplication
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = GeneralPreferences.getSharedPreferences(app);
        Intent notice = new Intent("com.teldelio.safeguard.android.action.ACTION_UNLOCK_NOTIFICATION");

        NotificationBroadcaster.getInstance(app).send(notice.putExtra("com.teldelio.safeguard.android.UNLOCK_BITMAP", 2), true);
        assertNull(prefs.getString("preferences_default_reminder", null));
        NotificationBroadcaster.getInstance(app).send(notice.putExtra("com.teldelio.safeguard.android.UNLOCK_BITMAP", 3), true);
        assertEquals("10", prefs.getString("preferences_default_reminder", null));
    }
}
