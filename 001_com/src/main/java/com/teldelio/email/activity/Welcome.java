package com.teldelio.email.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldelio.email.R;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.emailcommon.provider.HostAuth;
import com.teldelio.safeguard.android.container.SGActivity;

/**
 * Entry of the email app. Without an account it sets up an Exchange account (address, server,
 * user, password) in the email provider and finishes; with one it names the account.
 * The server is "host", "host:port" or a URL; "http://" turns TLS off.
 */
public class Welcome extends SGActivity {
    private EditText mEmail;
    private EditText mServer;
    private EditText mUsername;
    private EditText mPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        long accountId = Account.getDefaultAccountId(this);
        if (accountId != -1) {
            TextView account = new TextView(this);
            account.setText(Account.restoreAccountWithId(this, accountId).getEmailAddress());
            layout.addView(account);
            return;
        }
        setTitle(R.string.account_setup_exchange_title);
        mEmail = addField(layout, R.id.account_email, R.string.account_setup_basics_email_label,
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mServer = addField(layout, R.id.account_server, R.string.account_setup_exchange_server_label,
                InputType.TYPE_TEXT_VARIATION_URI);
        mUsername = addField(layout, R.id.account_username,
                R.string.account_setup_exchange_username_label, InputType.TYPE_CLASS_TEXT);
        mPassword = addField(layout, R.id.account_password,
                R.string.account_setup_basics_password_label, InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button done = new Button(this);
        done.setId(R.id.done);
        done.setText(R.string.done_action);
        done.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onDone();
            }
        });
        layout.addView(done);
    }

    private EditText addField(LinearLayout layout, int id, int hint, int variation) {
        EditText field = new EditText(this);
        field.setId(id);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_TEXT | variation);
        layout.addView(field);
        return field;
    }

    private void onDone() {
        for (EditText field : new EditText[] {mEmail, mServer, mUsername, mPassword}) {
            if (TextUtils.isEmpty(field.getText())) {
                field.setError(field.getHint());
                return;
            }
        }
        String email = mEmail.getText().toString().trim();
        String server = mServer.getText().toString().trim();
        HostAuth hostAuth = new HostAuth();
        hostAuth.mProtocol = "eas";
        hostAuth.mFlags = server.startsWith("http://") ? 0 : HostAuth.FLAG_SSL;
        server = server.replaceFirst("^https?://", "").replaceFirst("/.*$", "");
        int colon = server.lastIndexOf(':');
        try {
            hostAuth.mPort = colon < 0 ? (hostAuth.mFlags == 0 ? 80 : 443)
                    : Integer.parseInt(server.substring(colon + 1));
        } catch (NumberFormatException e) {
            mServer.setError(mServer.getHint());
            return;
        }
        hostAuth.mAddress = colon < 0 ? server : server.substring(0, colon);
        hostAuth.mLogin = mUsername.getText().toString().trim();
        hostAuth.mPassword = mPassword.getText().toString();
        hostAuth.save(this);

        Account account = new Account();
        account.mDisplayName = email;
        account.mEmailAddress = email;
        account.mHostAuthKeyRecv = account.mHostAuthKeySend = hostAuth.id;
        account.mSyncInterval = -2;
        account.mSyncLookback = 3;
        account.mFlags = Account.FLAGS_NOTIFY_NEW_MAIL;
        account.mProtocolVersion = "14.1";
        account.save(this);
        setResult(RESULT_OK);
        finish();
    }
}
