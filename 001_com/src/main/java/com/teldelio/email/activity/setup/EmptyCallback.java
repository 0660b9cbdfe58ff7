/*
 * A Callback whose methods do nothing, used as the fragment's default so it can call mCallback
 * without checking for null.
 */
package com.teldelio.email.activity.setup;

import com.teldelio.emailcommon.provider.Account;

class EmptyCallback implements EmailSettingsFragment.Callback {
    public static final EmailSettingsFragment.Callback INSTANCE = new EmptyCallback();
    private EmptyCallback() { }
    public void onSettingsChanged(Account account, String preference, Object value) { }
    public void onEditQuickResponses(Account account) { }
    public void abandonEdit() { }
}
