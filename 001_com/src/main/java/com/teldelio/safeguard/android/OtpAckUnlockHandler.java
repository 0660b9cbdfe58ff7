/*
 * Generates a fresh unlock token and sends it to the server, either as an acknowledgement that
 * also carries the last stored command id or as a plain set-token request, and only when the
 * client is provisioned. The two response handlers take the HTTP status and the parsed reply. On
 * 200 with an inner Success, they hand the current token to changeUnlockToken and update policy
 * state. On an inner failure, they resend the same token a limited number of times. Any other HTTP
 * status is only logged.
 */
package com.teldelio.safeguard.android;

import android.content.Context;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.command.AckUnlockCommand;
import com.teldelio.safeguard.android.command.SetUnlockTokenCommand;
import com.teldelio.safeguard.android.messages.request.AckUnlockMessage;
import com.teldelio.safeguard.android.messages.request.SetUnlockTokenMessage;
import com.teldelio.safeguard.android.messages.response.AckUnlockResponseMessage;
import com.teldelio.safeguard.android.messages.response.SetUnlockTokenResponseMessage;
import com.teldelio.safeguard.password.SqlCipherManager;

/**
 * This class handles OTP one-time password commands
 */
public class OtpAckUnlockHandler {

    private final static String LOG_TAG = "OTPAckUnlockService";

    /**
     * Static, so the count is shared by every call in the process; only acknowledgeUnlock zeroes
     * it and only handleAckUnlockResponse increments it.
     */
    private static int ackUnlockFailures = 0;

    public static void acknowledgeUnlock(Context context) {
        ackUnlockFailures = 0;
        // Generate New OTP Unlock
        SqlCipherManager.getInstance().generateUnlockToken();

        // Acknowledge to the server
        sendAckUnlockCommand(context);
    }

    /**
     * Leaves both failure counters untouched; the set-token count lives in preferences and is
     * cleared only by a successful response.
     */
    public static void sendSetUnlockToken(Context context) {
        // Generate New Unlock Token
        SqlCipherManager.getInstance().generateUnlockToken();

        // Send to the server
        sendSetUnlockTokenCommand(context);
    }

    /**
     * Reads the stored token instead of generating one, so a resend from the response handler
     * repeats the token from the last generateUnlockToken call. When the client is not
     * provisioned, it does nothing and reports nothing.
     */
    private static void sendAckUnlockCommand(Context context) {
        // Make sure the client is provisioned first
        if (SZSecurityLibFactory.getSqlCipherManager().isProvisioned(context)) {
            AckUnlockMessage ackUnlockMsg = new AckUnlockMessage();
            // The literal "NULL" is both the default when no id is stored and the value written
            // back after a successful acknowledgement, so the next acknowledgement after a success
            // carries "NULL".
            ackUnlockMsg.setPreviousCommandId(SZSecurityLibFactory.getPrefs().get(context, "LAST_COMMAND_ID", "NULL"));
            ackUnlockMsg.setUnlockToken(SZSecurityLibFactory.getSqlCipherManager().getUnlockToken());
            // Only RuntimeException is caught and logged; a send failure here triggers no resend,
            // since resends come only from a response with a non-success inner status.
            try {
                AckUnlockCommand command = new AckUnlockCommand(context, ackUnlockMsg);
                command.execute();
                Logger.debug(LOG_TAG, "OTP Sent AckUnlock");
            } catch (RuntimeException e) {
                Logger.error(LOG_TAG, "ERROR sending OTP AckUnlock: " + e.toString());
            }
        }
    }

    private static void sendSetUnlockTokenCommand(Context context) {
        // Make sure the client is provisioned first
        if (SZSecurityLibFactory.getSqlCipherManager().isProvisioned(context)) {
            SetUnlockTokenMessage setUnlockTokenMsg = new SetUnlockTokenMessage();
            setUnlockTokenMsg.setUnlockToken(SZSecurityLibFactory.getSqlCipherManager().getUnlockToken());
            try {
                SetUnlockTokenCommand command = new SetUnlockTokenCommand(context, setUnlockTokenMsg);
                command.execute();
                Logger.debug(LOG_TAG, "OTP Sent AckUnlock");
            } catch (RuntimeException e) {
                Logger.error(LOG_TAG, "ERROR sending OTP AckUnlock: " + e.toString());
            }
        }
    }

    /**
     * The inner status is read only when statusCode is 200.
     */
    public static void handleAckUnlockResponse(Context context, int statusCode, AckUnlockResponseMessage response) {
        switch (statusCode) {
            case 200:
                // Check Inner Status Code
                switch (response.getStatus()) {
                    case Success:
                        // Do Successful Stuff
                        Logger.errorQuiet(LOG_TAG, "OTP AckUnlock Success!");
                        // The token passed here is the one sent in the acknowledgement, because
                        // sendAckUnlockCommand reads it from the same getUnlockToken source.
                        SZSecurityLibFactory.getSqlCipherManager().changeUnlockToken(
                                SZSecurityLibFactory.getSqlCipherManager().getUnlockToken(), context);

                        SZAndroidClientFactory.getPolicyMgr().setNewTokenDate(context, false);

                        SZSecurityLibFactory.getPrefs().set(context, "LAST_COMMAND_ID", "NULL");
                        SZAndroidClientFactory.getPolicyMgr().setOTPState(context, PolicyMgr.OTP_NONE);
                        SZAndroidClientFactory.getPolicyMgr().set(context, "sendAckUnlock", 1);
                        break;
                    default:
                        // Handle Failed Scenarios;
                        Logger.error(LOG_TAG, "OTP AckUnlock Failed: (Not success)");
                        // The resend reuses the current token without regenerating it. Failures
                        // 1 to 3 resend and the 4th does not; the count restarts with each new
                        // acknowledgement.
                        if (++ackUnlockFailures <= 3) {
                            sendAckUnlockCommand(context);
                        }
                        break;
                }
                break;
            // A non-200 code neither counts as a failure nor resends, so the remaining resend
            // budget is kept for a later inner failure.
            default:
                Logger.error(LOG_TAG, "OTP AckUnlock Failed: (Not 200) - Code" + statusCode);
                break;
        }
    }

    public static void handleSetUnlockTokenResponse(Context context, int statusCode, SetUnlockTokenResponseMessage response) {
        AuthStateStore preferences = SZAndroidClientFactory.getAppPreferences();

        switch (statusCode) {
            case 200:
                // Check Inner Status Code
                switch (response.getStatus()) {
                    case Success:
                        // Do Successful Stuff
                        preferences.resetSetUnlockTokenFailures();
                        SZAndroidClientFactory.getPolicyMgr().setServerUnlockToken(context, true);
                        SZSecurityLibFactory.getSqlCipherManager().changeUnlockToken(
                                SZSecurityLibFactory.getSqlCipherManager().getUnlockToken(), context);

                        SZAndroidClientFactory.getPolicyMgr().setNewTokenDate(context, false);
                        Logger.errorQuiet(LOG_TAG, "Unlock Token Successfully Set!");
                        break;
                    default:
                        // Handle Failed Scenarios; resend the token a limited number of times
                        int attempts = preferences.incrementSetUnlockTokenFailures();
                        if (attempts <= 3) {
                            sendSetUnlockTokenCommand(context);
                        }
                        Logger.error(LOG_TAG, "OTP AckUnlock Failed: (Not success)");

                        break;
                }
                break;
            // As with acknowledgements, a non-200 code leaves the stored failure count unchanged
            // and sends nothing.
            default:
                Logger.error(LOG_TAG, "OTP AckUnlock Failed: (Not 200) - Code" + statusCode);
                break;
        }
    }
}
