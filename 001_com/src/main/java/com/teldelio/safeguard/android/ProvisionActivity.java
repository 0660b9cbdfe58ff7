/*
 * Collects a server host, port and token, asks ProvisionService to provision the device, and waits
 * for a status broadcast to report the outcome. onCreate closes the screen if SqlCipherManager
 * already reports provisioning. When the comm service is in use it builds a form whose button
 * saves the server URLs and then starts provisioning; otherwise it starts provisioning at once
 * with a fixed token. onResume registers statusReceiver and onPause unregisters it, so results are
 * handled only while the activity is in the foreground.
 */
package com.teldelio.safeguard.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.command.CommandExecutorFactory;
import com.teldelio.safeguard.password.PasswordUtils;
import com.teldelio.safeguard.password.SqlCipherManager;
import com.teldelio.safeguard.resources.LayoutIds;
import com.teldelio.safeguard.resources.StringIds;
import com.teldelio.safeguard.resources.ViewIds;

public class ProvisionActivity extends Activity {
    private static final String TAG = "ProvisionActivity";
    /**
     * Static flag shared across instances, set true only by the success branch of statusReceiver.
     */
    public static boolean provisioned = false;
    private Button wipeButton;
    EditText hostField;
    EditText portField;
    EditText tokenField;
    Button provisionButton;
    ProgressBar progressBar;

    /**
     * Held statically and created only in onResume when isUsingTelravio is true.
     */
    public static ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() only schedules the close, so the rest of onCreate still runs in this call.
        if (SZSecurityLibFactory.getSqlCipherManager().isProvisioned(this)) {
            // activity is already provisioned
            finish();
        }

        if (CommandExecutorFactory.isUsingCommService()) {
            setContentView(LayoutIds.provision_activity);
            hostField = (EditText) findViewById(ViewIds.provisionHost);
            portField = (EditText) findViewById(ViewIds.provisionPort);
            tokenField = (EditText) findViewById(ViewIds.provisionToken);
            progressBar = (ProgressBar) findViewById(ViewIds.provisionProgressBar);
            wipeButton = (Button) findViewById(ViewIds.testWipeButton);
            // Calls the app management service's wipe with the application context straight from
            // the click, with no check of provisioning state.
            wipeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppLogger.info(TAG, "Provision wipe");
                    SZAndroidClientFactory.getAppManagementService().wipe(getApplicationContext());
                }
            });
            provisionButton = (Button) findViewById(ViewIds.provisionButton);
            provisionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URLs are stored before provisioning starts so the service uses the host
                    // and port just entered. The trimmed text is passed on as is.
                    CommService.updateServerUrls(ProvisionActivity.this,
                            hostField.getText().toString().trim(),
                            portField.getText().toString().trim());
                    ProvisionService.startProvision(ProvisionActivity.this, tokenField.getText()
                            .toString().trim());
                    // Swapping the button for the progress bar blocks a second submission until
                    // statusReceiver restores them.
                    progressBar.setVisibility(View.VISIBLE);
                    provisionButton.setVisibility(View.GONE);
                }
            });
        } else {
            // In this mode no layout is set, so the form fields stay null and provisioning starts
            // with a fixed token literal.
            ProvisionService.startProvision(ProvisionActivity.this, "12345678");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.teldelio.safeguard.android.action.ACTION_PROVISION_STATUS_UPDATE");
        // From API 33 a runtime-registered receiver must say whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(statusReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, intentFilter);
        }

        // Checked again on every resume, so coming back after a successful provision closes the
        // screen.
        if (SqlCipherManager.getInstance().isProvisioned(this)) {
            finish();
        }

        // In this mode no form is shown, so a non-cancelable, indeterminate dialog stands in while
        // provisioning runs.
        if (CommandExecutorFactory.isUsingTelravio()) {
            // ignore the orientation sensor while the dialog is shown
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            progressDialog = new ProgressDialog(ProvisionActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setTitle(getString(StringIds.app_label));
            progressDialog.setMessage(getString(StringIds.provision_telravio));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so each register is followed by exactly one
        // unregister.
        unregisterReceiver(statusReceiver);
    }

    @Override
    public void onBackPressed() {
        // Back opens the home screen instead of finishing, so this activity stays in its task
        // until provisioning succeeds.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ProvisionResult status = (ProvisionResult) intent.getExtras().get("PROVISION_STATUS");
            // In comm-service mode any status brings the button back and hides the progress bar,
            // so a failed attempt can be retried.
            if (!CommandExecutorFactory.isUsingTelravio()) {
                progressBar.setVisibility(View.GONE);
                provisionButton.setVisibility(View.VISIBLE);
            }
            switch (status) {
            case PROVISION_SUCCESS:
                AppLogger.debug(TAG, "PROVISION_SUCCESS");
                Toast.makeText(context, StringIds.provision_status_success, 2000)
                        .show();
                provisioned = true;
                // Both timestamps come from PasswordUtils.currentTimestamp() and are stored
                // through the policy manager before the screen closes.
                SZAndroidClientFactory.getPolicyMgr().set(context,
                        "policysetTimestamp", PasswordUtils.currentTimestamp());
                SZAndroidClientFactory.getPolicyMgr().set(context,
                        "enrollmentTimestamp", PasswordUtils.currentTimestamp());
                finish();
                break;
            // Each failure case only shows its message and leaves the activity open, so the user
            // can edit the fields and try again.
            case PROVISION_FAILED_NOT_FOUND:
                Toast.makeText(context, StringIds.provision_status_failed_host, 2000)
                        .show();
                break;
            case PROVISION_FAILED_INVALID_TOKEN:
                Toast.makeText(context, StringIds.provision_status_failed_token, 2000)
                        .show();
                break;
            case PROVISION_FAILED_SERVER_ERROR:
                Toast.makeText(context, StringIds.provision_status_failed_server_error,
                        2000).show();
                break;
            case PROVISION_FAILED_DEVICE_ERROR:
                Toast.makeText(context, StringIds.provision_status_failed_client_error,
                        2000).show();
                break;
            case PROVISION_FAILED_CAC_NOT_SUPPORTED:
                Toast.makeText(context, StringIds.provision_status_failed_cac, 2000)
                        .show();

                break;
            default:
                break;
            }
        }
    };
}
