package com.teldelio.email.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.teldelio.email.R;
import com.teldelio.email.TestMail;
import com.teldelio.email.activity.setup.OutOfOfficeSettingsData;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.emailcommon.provider.EmailContent;
import com.teldelio.exchange.server.ExchangeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void exchangeAccountIsSetUpAndReachesItsServer() throws Exception {
        Context context = TestMail.unlockedContainer();
        ExchangeServer server = new ExchangeServer();
        try {
            int port = server.start(0);
            assertEquals(0, EmailContent.count(context, Account.CONTENT_URI));
            Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
            ((EditText) welcome.findViewById(R.id.account_email)).setText("jane@example.com");
            welcome.findViewById(R.id.done).performClick();
            assertNull(welcome.isFinishing() ? "finished without server" : null);
            ((EditText) welcome.findViewById(R.id.account_server)).setText("http://localhost:" + port);
            ((EditText) welcome.findViewById(R.id.account_username)).setText("jane");
            ((EditText) welcome.findViewById(R.id.account_password)).setText("secret");
            welcome.findViewById(R.id.done).performClick();
            assertTrue(welcome.isFinishing());

            assertEquals(1, EmailContent.count(context, Account.CONTENT_URI));
            long accountId = Account.getDefaultAccountId(context);
            assertEquals("eas", Account.getProtocol(context, accountId));
            // the account talks to the server it was given
            assertEquals(false, OutOfOfficeSettingsData.fetchOutOfOfficeSettingsData(context, accountId).isEnabled());
        } finally {
            server.stop();
        }
    }
}
