package com.telravio.appmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.telravio.auth.config.EnrollmentType;
import com.telravio.auth.config.SdkUtils;
import com.telravio.error.CodedException;
import com.teldelio.safeguard.android.AppHost;

import java.util.List;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The SDK needs only an application context; the container's own Application is not started.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelravioSdkTest {

    private TelravioAgent agent;
    private Context app;

    @Before
    public void setUp() throws Exception {
        agent = new TelravioAgent();
        app = agent.app;
    }

    @Test
    public void enrolmentGatesManagedCalls() {
        assertFalse(SdkUtils.isMdmServiceInstalled(app));
        assertEquals(101, assertThrows(ServiceUnavailableException.class,
                () -> ManagedApp.getAppSetting(app, "EXCHANGE_HOSTNAME")).errorCode);

        agent.install();
        assertTrue(SdkUtils.isMdmServiceInstalled(app));
        assertEquals(EnrollmentType.NOT_ENROLLED, SdkUtils.getEnrollmentType(app));
        assertEquals(101, assertThrows(AuthFailureException.class,
                () -> ManagedApp.getAppSetting(app, "EXCHANGE_HOSTNAME")).errorCode);

        agent.enroll(2);
        assertEquals(EnrollmentType.SSO_ENROLLED, SdkUtils.getEnrollmentType(app));
        assertEquals(102, assertThrows(ServiceUnavailableException.class,
                () -> ManagedApp.registerCommandCallback((o, arg) -> { }, app)).errorCode);

        agent.enroll(1);
        assertEquals(EnrollmentType.MDM_ENROLLED, SdkUtils.getEnrollmentType(app));
    }

    @Test
    public void appSettingIsReadOncePolicyIsSynced() throws Exception {
        agent.install().enroll(1);
        agent.set("EXCHANGE_HOSTNAME", "mail.corp.example");
        assertEquals(204, assertThrows(CodedException.class,
                () -> ManagedApp.getAppSetting(app, "EXCHANGE_HOSTNAME")).getErrorCode());

        agent.set("generatedDate", "2024-05-01T10:00:00Z");
        AppSetting setting = ManagedApp.getAppSetting(app, "EXCHANGE_HOSTNAME");
        assertEquals("EXCHANGE_HOSTNAME", setting.getKey());
        assertEquals("mail.corp.example", setting.getValue());
        assertNull(ManagedApp.getAppSetting(app, "EXCHANGE_PORT"));
    }

    @Test
    public void commandsAreDeliveredOnceAndDeleted() throws Exception {
        agent.install().enroll(1);
        agent.post("Lock");
        List<Command> received = new CopyOnWriteArrayList<Command>();
        ManagedApp.registerCommandCallback((o, arg) -> received.add((Command) arg), app);
        // the stored command is flushed on a thread of its own, then its row deleted
        AppHost.waitFor(() -> count(agent.uris.getCommandsUri()) == 0);

        agent.post("Wipe");
        shadowOf(Looper.getMainLooper()).idle();
        agent.post("Unlock");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, received.size());
        assertEquals("Lock", received.get(0).getText());
        assertTrue(received.get(0).isLocal());
        assertEquals("Wipe", received.get(1).getText());
        assertFalse(received.get(1).isLocal());
        assertEquals("Unlock", received.get(2).getText());
        assertEquals(0, count(agent.uris.getCommandsUri()));
    }

    @Test
    public void recentSettingChangesAreDelivered() throws Exception {
        agent.install().enroll(1);
        ContentValues stale = new ContentValues();
        stale.put("timestamp", System.currentTimeMillis() - 120 * 1000);
        stale.put("setting_key", "PASSCODE_MIN_LENGTH");
        stale.put("setting_value", "4");
        app.getContentResolver().insert(agent.uris.getChangesUri(), stale);
        List<Object> received = new CopyOnWriteArrayList<Object>();
        Observer observer = (o, arg) -> received.add(arg);
        ManagedApp.registerSettingsChangeCallback(app, null, observer);

        agent.set("PASSCODE_MAX_ATTEMPTS", "5");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        List<?> changes = (List<?>) received.get(0);
        assertEquals(1, changes.size());
        assertEquals("PASSCODE_MAX_ATTEMPTS", ((AppSetting) changes.get(0)).getKey());
        assertEquals("5", ((AppSetting) changes.get(0)).getValue());
        assertEquals(0, count(agent.uris.getChangesUri()));
    }

    @Test
    public void lookupUserReturnsTheSignedInUsersAttributes() throws Exception {
        agent.install();
        agent.sso.signIn("jdoe");
        UserLookupInfo info = UserLookup.lookupUser(app, new String[] {"UserPrincipalName"});
        assertArrayEquals(new String[] {"jdoe@corp.example"},
                info.getAdditionalAttributes().get("UserPrincipalName"));

        agent.sso.signIn(null);
        assertEquals(103, assertThrows(AuthFailureException.class,
                () -> UserLookup.lookupUser(app, new String[] {"UserPrincipalName"})).errorCode);
    }

    @Test
    public void unlockTokenFileIsWrittenAndReadThroughTheSignInService() throws Exception {
        agent.install().enroll(1);
        assertEquals(205, assertThrows(CodedException.class,
                () -> FileManager.readFile("unlockToken.txt", app)).getErrorCode());

        FileManager.writeFile("unlockToken.txt", "Q7wErT5yUi9oP3a".getBytes(), app, Context.MODE_PRIVATE);
        assertEquals("Q7wErT5yUi9oP3a", new String(FileManager.readFile("unlockToken.txt", app)));
    }

    private int count(Uri uri) {
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            return c.getCount();
        }
    }
}
