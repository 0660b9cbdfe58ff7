package com.teldelio.email.activity.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.CheckBox;
import android.widget.TextView;

import com.teldelio.email.R;
import com.teldelio.email.TestMail;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.exchange.server.ExchangeServer;
import com.teldelio.safeguard.android.AppHost;
import com.teldelio.safeguard.cac.CacHelper;
import com.teldelio.safeguard.cac.FastCACInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    private final ExchangeServer server = new ExchangeServer();
    private Context context;
    private long accountId;

    @Before
    public void setUp() throws Exception {
        context = TestMail.unlockedContainer();
        accountId = TestMail.exchangeAccount(context, "jane@example.com", server.start(0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private EmailSettingsFragment settings(ActivityController<AccountSettings> controller) throws Exception {
        EmailSettingsFragment fragment = (EmailSettingsFragment) controller.get().getFragmentManager()
                .findFragmentById(R.id.settings_fragment);
        AppHost.waitFor(() -> fragment.mLoaded);
        return fragment;
    }

    @Test
    public void changesAreSavedToTheAccountWhenTheScreenIsLeft() throws Exception {
        ActivityController<AccountSettings> controller = Robolectric.buildActivity(AccountSettings.class).setup();
        EmailSettingsFragment fragment = settings(controller);
        TextView status = (TextView) controller.get().findViewById(R.id.device_policy);
        assertTrue(status.getText().toString().startsWith("Version: 5.3.2\nData host: data.example.com\nData port: 8443\n"));
        assertTrue(status.getText().toString().contains("Policy: policy-7\n"));

        // no smart-card app and no certificate: the card option is off, signing and encrypting hidden
        Preference smartCard = fragment.findPreference("account_use_smart_card");
        assertFalse(smartCard.isEnabled());
        assertEquals("Fastcac not available", smartCard.getSummary());
        assertNull(fragment.findPreference("account_signed"));

        Preference signature = fragment.findPreference("account_signature");
        signature.getOnPreferenceChangeListener().onPreferenceChange(signature, "  Jane  ");
        Preference frequency = fragment.findPreference("account_check_frequency");
        frequency.getOnPreferenceChangeListener().onPreferenceChange(frequency, "15");
        Preference notify = fragment.findPreference("account_notify");
        notify.getOnPreferenceChangeListener().onPreferenceChange(notify, false);
        ((android.preference.CheckBoxPreference) notify).setChecked(false);
        controller.pause();

        Account account = Account.restoreAccountWithId(context, accountId);
        assertEquals("  Jane  ", account.getSignature());
        assertEquals(15, account.getSyncInterval());
        assertEquals(0, account.getFlags() & Account.FLAGS_NOTIFY_NEW_MAIL);
    }

    @Test
    public void outOfOfficeIsLoadedEditedAndSentThroughExchange() throws Exception {
        ActivityController<AccountSettings> controller = Robolectric.buildActivity(AccountSettings.class).setup();
        EmailSettingsFragment fragment = settings(controller);
        PreferenceScreen oof = (PreferenceScreen) fragment.findPreference("oof_settings_screen");
        AppHost.waitFor(oof::isEnabled);
        assertEquals("Out of office", oof.getTitle());

        fragment.onPreferenceTreeClick(fragment.getPreferenceScreen(), oof);
        Intent intent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        OutOfOfficeSettingsActivity edit = Robolectric.buildActivity(OutOfOfficeSettingsActivity.class, intent).setup().get();
        ((CheckBox) edit.findViewById(R.id.oof_enabled)).setChecked(true);
        ((TextView) edit.findViewById(R.id.oof_message)).setText("Back on Monday");
        ((DateTimePicker) edit.findViewById(R.id.oof_start_time)).setDateTime(1700000000000L);
        ((DateTimePicker) edit.findViewById(R.id.oof_end_time)).setDateTime(1700086400000L);
        edit.findViewById(R.id.action_done).performClick();
        AppHost.waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        OutOfOfficeSettingsData saved = OutOfOfficeSettingsData.fetchOutOfOfficeSettingsData(context, accountId);
        assertTrue(saved.isEnabled());
        assertEquals("Back on Monday", saved.getReplyMessage());
        assertEquals(1700000000000L, saved.getStartTime());
        assertEquals(1700086400000L, saved.getEndTime());
    }

    @Test
    public void smartCardTurnsOffWhileOutOfOfficeDoesNotArrive() throws Exception {
        server.stop(); // the out-of-office data never arrives
        CacHelper.storeCert(context, new TestMail("jane@example.com").cert.getEncoded());
        FastCACInterface.fastCacBound = FastCACInterface.fastCacAvailable = true;
        ActivityController<AccountSettings> controller = Robolectric.buildActivity(AccountSettings.class).setup();
        EmailSettingsFragment fragment = settings(controller);
        CheckBoxPreference smartCard = (CheckBoxPreference) fragment.findPreference("account_use_smart_card");
        assertTrue(smartCard.isChecked());

        smartCard.performClick(fragment.getPreferenceScreen());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> !smartCard.isChecked());
        controller.pause().stop();
    }
}
