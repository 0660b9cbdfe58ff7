package com.teldelio.email.activity.setup;

import android.os.AsyncTask;

/**
 * Fetches out-of-office settings in the background and enables their screen when done.
 */
class LoadOutOfOfficeSettingsTask extends AsyncTask<Void, Void, Void> {
        private static final long RETRY_DELAY_MS = 30 * 1000;
        final EmailSettingsFragment fragment;
        LoadOutOfOfficeSettingsTask(EmailSettingsFragment settingsFragment) {
            fragment = settingsFragment;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Retries the fetch, a while apart, until it returns data. Only cancellation, from
            // the fragment's onStop, ends the loop early.
            while (fragment.mOofData == null) {
                if (isCancelled()) {
                    return null;
                }
                fragment.mOofData = OutOfOfficeSettingsData.fetchOutOfOfficeSettingsData(fragment.getActivity(), fragment.mAccount.mId);
                if (fragment.mOofData == null) {
                    try {
                        Thread.sleep(RETRY_DELAY_MS);
                    } catch (InterruptedException e) {
                        return null;
                    }
                }
            }

            // trim whitespace from the ends of the reply message; the server may send none
            if (fragment.mOofData.getReplyMessage() != null) {
                String adjustedMessage = fragment.mOofData.getReplyMessage().trim();
                fragment.mOofData.setReplyMessage(adjustedMessage);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void params) {
            // Runs on the UI thread, where the preference screen can be enabled.
            fragment.updateOofUIWithData();
        }
    }
