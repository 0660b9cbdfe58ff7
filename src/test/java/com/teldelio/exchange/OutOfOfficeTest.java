package com.teldelio.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.teldelio.email.activity.setup.OutOfOfficeSettingsData;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.emailcommon.provider.HostAuth;
import com.teldelio.exchange.server.ExchangeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OutOfOfficeTest {
    private final ExchangeServer server = new ExchangeServer();
    private Context context;
    private long accountId;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        int port = server.start(0);
        HostAuth hostAuth = new HostAuth();
        hostAuth.mProtocol = "eas";
        hostAuth.mAddress = "localhost";
        hostAuth.mPort = port;
        hostAuth.mLogin = "jane";
        hostAuth.mPassword = "secret";
        hostAuth.save(context);
        Account account = new Account();
        account.mEmailAddress = "jane@example.com";
        account.mHostAuthKeyRecv = account.mHostAuthKeySend = hostAuth.id;
        account.save(context);
        accountId = account.mId;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void settingsSentAreReadBack() {
        OutOfOfficeSettingsData first = OutOfOfficeSettingsData.fetchOutOfOfficeSettingsData(context, accountId);
        assertFalse(first.isEnabled());
        assertNull(first.getReplyMessage());

        OutOfOfficeSettingsData data = new OutOfOfficeSettingsData();
        data.setEnabled(true);
        data.setStartTime(1700000000000L);
        data.setEndTime(1700086400500L);
        data.setReplyMessage("Away until Monday");
        assertTrue(OutOfOfficeSettingsData.sendOutOfOfficeSettingsData(context, accountId, data));

        OutOfOfficeSettingsData read = OutOfOfficeSettingsData.fetchOutOfOfficeSettingsData(context, accountId);
        assertTrue(read.isEnabled());
        assertEquals(1700000000000L, read.getStartTime());
        assertEquals(1700086400500L, read.getEndTime());
        assertEquals("Away until Monday", read.getReplyMessage());
    }
}
