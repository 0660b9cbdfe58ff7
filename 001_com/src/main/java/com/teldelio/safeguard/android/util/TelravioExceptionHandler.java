/*
 * Maps three app-manager exception types to reactions on the given Context. A service-unavailable
 * error sets the server-lock OTP state, deletes the password key file, locks the app and finishes
 * the activity. An authentication failure shows a toast and retries a user lookup, with a second
 * toast if that also fails. A coded exception maps error codes 201 to 205 to specific messages,
 * falling back to a default. Toasts are posted through runOnUiThread and only when the Context is
 * an Activity, so the method can be called off the UI thread; with any other Context only the
 * non-UI steps run, and other exception types are ignored.
 */
package com.teldelio.safeguard.android.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.PolicyMgr;
import com.teldelio.safeguard.android.SZAndroidClientFactory;
import com.teldelio.safeguard.resources.StringIds;

public class TelravioExceptionHandler {

    public static void handleException(final Exception e, final Context context) {
        String msg;

        if (e instanceof com.telravio.appmanager.ServiceUnavailableException) {
            // These three steps run whatever the Context type is; only the toast and finish need
            // an Activity.
            PolicyMgr.getInstance().setOTPState(context, PolicyMgr.OTP_SERVER_LOCK);
            SZSecurityLibFactory.getSqlCipherManager().deletePasswordKeyFile(context);
            SZAndroidClientFactory.getAppManagementService().lock(context, false);
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(context,
                                StringIds.telravio_not_found,
                                Toast.LENGTH_LONG).show();
                    }
                });
            }
            // The toast is queued before finish is called, so it is still posted even though the
            // activity closes.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } else if (e instanceof com.telravio.appmanager.AuthFailureException) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(context,
                                StringIds.not_authenticated_telravio,
                                Toast.LENGTH_LONG).show();
                    }
                });
            }
            // The lookup result is not used; only whether the call throws decides if the
            // unrecoverable-error toast appears.
            String[] getAttributes = new String[]{"UserPrincipalName"};
            try {
                com.telravio.appmanager.UserLookup.lookupUser(context, getAttributes);
            } catch (Exception aExc) {
                Log.e("TelravioExceptionHandling", "userLookup failed agian", aExc);
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(context,
                                    StringIds.telravio_unrecoverable_error,
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        } else if (e instanceof com.telravio.error.CodedException) {
            // The not-found text is the default, so an unlisted code such as 999 keeps it.
            msg = context.getString(StringIds.telravio_not_found);
            switch (((com.telravio.error.CodedException) e).getErrorCode()) {
                case 201:
                    msg = context.getString(StringIds.telravio_server_error);
                    break;
                case 202:
                    msg = context.getString(StringIds.telravio_error_target_app_not_found);
                    break;
                case 203:
                    msg = context.getString(StringIds.telravio_network_not_found);
                    break;
                case 204:
                    msg = context.getString(StringIds.telravio_policy_sync_not_complete);
                    break;
                case 205:
                    msg = context.getString(StringIds.telravio_file_not_found);
                    break;
                default:
                    break;
            }
            // Copied into a final local so the anonymous Runnable can capture it.
            final String message = msg;
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(context,
                                message,
                                Toast.LENGTH_LONG).show();
                    }
                });
            }
        }

    }
}
