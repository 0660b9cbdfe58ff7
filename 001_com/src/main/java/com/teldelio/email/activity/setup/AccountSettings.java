package com.teldelio.email.activity.setup;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.teldelio.email.R;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.safeguard.android.container.SGActivity;

/**
 * Settings of the default email account: the status lines (StatusFragment) above the mail and
 * account settings (EmailSettingsFragment), which are saved when the screen is left.
 */
public class AccountSettings extends SGActivity implements EmailSettingsFragment.Callback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.account_settings_action);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout status = new LinearLayout(this);
        status.setId(R.id.main_content);
        layout.addView(status);
        LinearLayout settings = new LinearLayout(this);
        settings.setId(R.id.settings_fragment);
        layout.addView(settings, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            long accountId = Account.getDefaultAccountId(this);
            Account account = Account.restoreAccountWithId(this, accountId);
            args.putLong("AccountSettingsFragment.AccountId", accountId);
            args.putString("AccountSettingsFragment.Email", account == null ? null : account.getEmailAddress());
            EmailSettingsFragment fragment = new EmailSettingsFragment();
            fragment.setArguments(args);
            getFragmentManager().beginTransaction()
                    .add(R.id.main_content, new StatusFragment())
                    .add(R.id.settings_fragment, fragment)
                    .commit();
        }
    }

    @Override
    public void onAttachFragment(android.app.Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof EmailSettingsFragment) {
            ((EmailSettingsFragment) fragment).setCallback(this);
        }
    }

    public void onSettingsChanged(Account account, String preference, Object value) {
    }

    /** No quick-response editor is part of this app. */
    public void onEditQuickResponses(Account account) {
    }

    /** The account is gone: leave. */
    public void abandonEdit() {
        finish();
    }
}
