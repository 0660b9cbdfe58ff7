package com.teldelio.email.activity.setup;

import android.os.AsyncTask;

/**
 * Fetches out-of-office settings in the background and enables their screen when done.
 */
class LoadOutOfOfficeSettingsTask extends AsyncTask<Void, Void, Void> {
        final EmailSettingsFragment fragment;
        LoadOutOfOfficeSettingsTask(EmailSettingsFragment settingsFragment) {
            fragment = settingsFragment;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Retries the fetch until it returns data. Only cancellation, from the fragment's
            // onStop, ends the loop early.
            while (fragment.mOofData == null) {
                if (isCancelled()) {
                    return null;
                }
                fragment.mOofData = OutOfOfficeSettingsData.fetchOutOfOfficeSettingsData(fragment.getActivity(), fragment.mAccount.mId);
            }

            // trim whitespace from the ends of the reply message
            String adjustedMessage = fragment.mOofData.getReplyMessage().trim();
            fragment.mOofData.setReplyMessage(adjustedMessage);

            return null;
        }

        @Override
        protected void onPostExecute(Void params) {
            // Runs on the UI thread, where the preference screen can be enabled.
            fragment.updateOofUIWithData();
        }
    }
