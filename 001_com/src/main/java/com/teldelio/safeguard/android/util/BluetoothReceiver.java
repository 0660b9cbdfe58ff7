/*
 * Reacts to card-reader connect and disconnect broadcasts according to the stored authentication
 * settings. When CAC authentication is in use, a connect records the reader's address, and a
 * disconnect of that same stored reader locks the app, using a different lock call depending on
 * whether the app is in the background. Otherwise, in auth mode 0, a reader disconnect starts a
 * background task that clears any stored CAC session and asks the reader service to exit it. All
 * settings come from the shared AuthStateStore, so a connect handled here changes which reader
 * later disconnects are matched against.
 */
package com.teldelio.safeguard.android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.AppPreferences;
import com.teldelio.safeguard.android.AuthStateStore;
import com.teldelio.safeguard.android.Logger;
import com.teldelio.safeguard.android.SZAndroidClientFactory;
import com.teldelio.safeguard.cac.FastCACInterface;

/**
 * Listens for FastCAC reader intents.
 * When CAC authentication is enabled and the known reader is disconnected, the app is locked;
 * otherwise, in password mode, an active CAC session is ended.
 */
public class BluetoothReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {

        /*
         * Obtain app preferences
         */
        final AuthStateStore authPrefs = SZAndroidClientFactory.getAppPreferences();
        final int authMode = authPrefs.getAuthMethod();
        // CAC handling applies when either the CAC flag is set or the chosen auth method is
        // AUTH_CAC.
        final boolean isCacAuth =
                authPrefs.getCacEnabled() || authMode == AppPreferences.AUTH_CAC;

        final String action = intent.getAction();
        if (isCacAuth) {
            final String defaultCacReader = authPrefs.getCacReaderID();
            final Bundle extras = intent.getExtras();
            // The reader address is read from the intent extras, so both connect and disconnect
            // broadcasts are expected to carry it under this key.
            final String readerAddress = extras.getString("com.galrodex.fastcac.READER_ADDRESS");

            /*
             * Store the last connected reader ID as default for the next connection attempt
             */
            if (action.equalsIgnoreCase("com.galrodex.fastcac.READER_CONNECTED")) {
                // Each connect overwrites the stored ID, so only the most recently connected
                // reader triggers a lock when it disconnects.
                authPrefs.setCacReaderID(readerAddress);
            } else if (action
                    .equalsIgnoreCase("com.galrodex.fastcac.READER_DISCONNECTED")) {

                /*
                 * Only react to the disconnection of the stored reader
                 */
                if (defaultCacReader != null) {
                    // The address comparison ignores case, so the same address in upper or lower
                    // case still matches.
                    if (readerAddress.equalsIgnoreCase(defaultCacReader)) {

                        /*
                         * Lock the app when reader is disconnected
                         */
                        if (!SZAndroidClientFactory.getAppManagementService().isAppInBackground(
                                context)) {
                            // The foreground case passes true as the second argument to lock,
                            // while the background case below uses the one-argument form.
                            SZAndroidClientFactory.getAppManagementService().lock(context, true);

                        } else {
                            SZAndroidClientFactory.getAppManagementService().lock(context);
                        }
                    }
                }
            }
        } else {
            /*
             * CAC authentication isn't enabled, so just end the CAC session
             */
            if (authMode == 0
                    && action.equalsIgnoreCase("com.galrodex.fastcac.READER_DISCONNECTED")) {

                // This branch is reached only when auth mode is 0 and a reader has disconnected;
                // connect events and other modes are ignored.
                final AuthStateStore preferences = SZAndroidClientFactory.getAppPreferences();

                // onReceive runs on the main thread, so the session lookup and the service call
                // are moved to an AsyncTask background thread.
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {
                        if (preferences.isPasswordSet()) {
                            /* Clear CAC session if it exists */
                            String sessionId =
                                    SZSecurityLibFactory.getSqlCipherManager()
                                            .getAndClearCacSession();
                            // A null session ID, or a reader service that is not both available
                            // and bound, skips the exit call.
                            if (sessionId != null && FastCACInterface.fastCacAvailable
                                    && FastCACInterface.fastCacBound) {
                                int exitStatus =
                                        FastCACInterface.exitSessionViaService(sessionId, context);
                                // Only an exit status of 1 counts as success; any other value is
                                // logged and not retried.
                                if (exitStatus != 1) {
                                    Logger.error("BluetoothReceiver",
                                            "exitSessionThroughService returned " + exitStatus);
                                }
                            }
                        }
                        return null;
                    }
                }.execute();
            }
        }
    }
}
