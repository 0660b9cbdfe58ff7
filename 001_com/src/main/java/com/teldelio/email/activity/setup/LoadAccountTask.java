/*
 * Loads an account and its receive and send host auths off the main thread for
 * EmailSettingsFragment, then delivers the result on the main thread by writing the fragment's
 * fields directly. A missing account or a missing host auth becomes a null account, which switches
 * off saving and calls abandonEdit. Otherwise the account is stored, and loadSettings runs if the
 * fragment has started and has not loaded yet.
 */
package com.teldelio.email.activity.setup;

import android.os.AsyncTask;

import com.teldelio.emailcommon.provider.Account;
import com.teldelio.emailcommon.provider.HostAuth;

class LoadAccountTask extends AsyncTask<Long, Void, Object[]> {
    final EmailSettingsFragment fragment;

    LoadAccountTask(EmailSettingsFragment emailSettings) {
        fragment = emailSettings;
    }

    @Override
    protected Object[] doInBackground(Long... params) {
        final long accountId = params[0];
        Account account = Account.restoreAccountWithId(fragment.mContext, accountId);
        if (account != null) {
            account.mHostAuthRecv = HostAuth.restoreHostAuthWithId(fragment.mContext, account.mHostAuthKeyRecv);
            account.mHostAuthSend = HostAuth.restoreHostAuthWithId(fragment.mContext, account.mHostAuthKeySend);
            if (account.mHostAuthRecv == null || account.mHostAuthSend == null) {
                account = null;
            }
        }
        return new Object[] { account, Account.getDefaultAccountId(fragment.mContext) };
    }

    @Override
    protected void onPostExecute(Object[] results) {
        if (results == null || isCancelled()) return;

        Account account = (Account) results[0];
        if (account == null) {
            // Clearly, the account has been removed; leave quietly
            fragment.mSaveOnExit = false;
            fragment.mCallback.abandonEdit();
        } else {
            fragment.mAccount = account;
            if (fragment.mStarted && !fragment.mLoaded) {
                fragment.loadSettings();
            }
        }
    }
}
