package com.teldelio.email.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.teldelio.email.R;
import com.teldelio.email.TestMail;
import com.teldelio.email.activity.setup.AccountSettings;
import com.teldelio.email.activity.setup.OutOfOfficeSettingsData;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.exchange.server.ExchangeServer;
import com.teldelio.safeguard.android.AppMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /** Taps the app menu entry with the label and returns what it starts. */
    private static Intent tap(AppMenuActivity menu, String label) {
        View entry = find(menu.getWindow().getDecorView(), label);
        TableRow labels = (TableRow) entry.getParent();
        ViewGroup rows = (ViewGroup) labels.getParent();
        TableRow buttons = (TableRow) rows.getChildAt(rows.indexOfChild(labels) - 1);
        buttons.getChildAt(labels.indexOfChild(entry)).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void withoutAccountTheMenuSetsOneUpThatReachesItsExchangeServer() throws Exception {
        Context context = TestMail.unlockedContainer();
        ExchangeServer server = new ExchangeServer();
        try {
            int port = server.start(0);
            AppMenuActivity menu = Robolectric.buildActivity(AppMenuActivity.class).setup().get();
            Intent welcomeIntent = tap(menu, "Settings");
            assertEquals(Welcome.class.getName(), welcomeIntent.getComponent().getClassName());

            Welcome welcome = Robolectric.buildActivity(Welcome.class, welcomeIntent).setup().get();
            ((EditText) welcome.findViewById(R.id.account_email)).setText("jane@example.com");
            welcome.findViewById(R.id.done).performClick();
            assertFalse(welcome.isFinishing());
            EditText serverField = (EditText) welcome.findViewById(R.id.account_server);
            serverField.setText("localhost:");
            ((EditText) welcome.findViewById(R.id.account_username)).setText("jane");
            ((EditText) welcome.findViewById(R.id.account_password)).setText("secret");
            welcome.findViewById(R.id.done).performClick();
            // no port after the colon: the server field shows its hint as error and nothing is saved
            assertFalse(welcome.isFinishing());
            assertEquals(serverField.getHint(), serverField.getError());
            assertEquals(-1, Account.getDefaultAccountId(context));
            serverField.setText("http://localhost:" + port);
            welcome.findViewById(R.id.done).performClick();
            assertTrue(welcome.isFinishing());

            assertEquals(AccountSettings.class.getName(), tap(menu, "Settings").getComponent().getClassName());
            long accountId = Account.getDefaultAccountId(context);
            assertEquals("eas", Account.getProtocol(context, accountId));
            // the account talks to the server it was given
            assertFalse(OutOfOfficeSettingsData.fetchOutOfOfficeSettingsData(context, accountId).isEnabled());
        } finally {
            server.stop();
        }
    }
}
