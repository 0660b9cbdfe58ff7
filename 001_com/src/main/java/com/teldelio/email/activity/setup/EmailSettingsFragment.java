/*
 * Shows and edits one mail account's settings, plus a few app-wide ones, on a preference screen.
 * onCreate inflates the preferences and, given an account id in the arguments, starts
 * LoadAccountTask. loadSettings binds the account to the widgets only once the account has arrived
 * and onStart has run, whichever comes last, with mStarted and mLoaded guarding it. Per-account
 * edits go through onPreferenceChanged, which reports them to the Callback and sets mSaveOnExit,
 * so onPause writes them back with saveSettings; app-wide edits go straight to Preferences in
 * onPreferenceChange. The smart-card checkbox is driven by background FastCAC calls and by
 * updateSmartCardSettingsSummary, and out-of-office data arrives through
 * LoadOutOfOfficeSettingsTask.
 */
package com.teldelio.email.activity.setup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.RingtonePreference;
import android.util.Log;

import com.teldelio.email.Email;
import com.teldelio.email.Preferences;
import com.teldelio.email.R;
import com.teldelio.email.activity.UiUtilities;
import com.teldelio.emailcommon.Logging;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.emailcommon.provider.HostAuth;
import com.teldelio.emailcommon.utility.CertificateUtils;
import com.teldelio.emailcommon.utility.QueryHelper;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.cac.CacHelper;
import com.teldelio.safeguard.cac.FastCACInterface;
import com.teldelio.safeguard.cac.errors.CacException;
import com.teldelio.safeguard.cac.errors.CacProtocolException;
import com.teldelio.safeguard.fs.SGContext;

public class EmailSettingsFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

    /**
     * Tag used when logging FastCAC failures in the smart-card background tasks.
     */
    static  String  LOG_TAG = EmailSettingsFragment.class.getSimpleName();

    /**
     * Keys passed to findPreference and onPreferenceChanged; each must match a key in the inflated
     * preference XML, or findPreference returns null for it.
     */
    private static final String PREFERENCE_RINGTONE = "account_ringtone";
    private static final String PREFERENCE_QUICK_RESPONSES = "account_quick_responses";
    private static final String PREFERENCE_OOF_SCREEN = "oof_settings_screen";
    private static final String PREFERENCE_USE_SMART_CARD = "account_use_smart_card";
    private static final String PREFERENCE_SIGNED = "account_signed";
    private static final String PREFERENCE_ENCRYPTED = "account_encrypted";
    private static final String PREFERENCE_NOTIFY = "account_notify";
    private static final String PREFERENCE_FREQUENCY = "account_check_frequency";

    /**
     * Argument keys read in onCreate; a missing account id defaults to -1, which skips loading.
     */
    private static final String BUNDLE_KEY_ACCOUNT_ID = "AccountSettingsFragment.AccountId";
    private static final String BUNDLE_KEY_ACCOUNT_EMAIL = "AccountSettingsFragment.Email";

    /**
     * Request code that onActivityResult matches to pick up edited out-of-office data.
     */
    private static final int OOF_ACTIVITY_REQUEST_CODE = 123;

    /** Callback interface that owning activities must implement */
    public interface Callback {
        /**
         * Receives the account, the preference key and the new value each time onPreferenceChanged
         * runs; the value's type follows the widget, a String for list and text preferences and a
         * Boolean for checkboxes.
         */
        public void onSettingsChanged(Account account, String preference, Object value);
        /**
         * Called when the quick responses entry is clicked; the fragment also marks the account
         * dirty so onResume reloads it on return.
         */
        public void onEditQuickResponses(Account account);
        /**
         * Called from LoadAccountTask or onResume when the account or one of its host auths can no
         * longer be loaded, after saving on exit has been switched off.
         */
        public void abandonEdit();
    }

    private static final String PREFERENCE_CATEGORY_KEY = "category_general_preferences";
    /**
     * Category holding the signed and encrypted checkboxes; loadSettings removes both from it when
     * neither a valid P12 nor an enabled smart-card option exists.
     */
    private static final String PREFERENCE_CATEGORY_SMIME = "account_smime";
    private static final String PREFERENCE_SIGNATURE = "account_signature";
    private static final String PREFERENCE_VIBRATE_WHEN = "account_settings_vibrate_when";
    /**
     * Category from which the vibrate list is removed on devices without a vibrator.
     */
    private static final String PREFERENCE_CATEGORY_NOTIFICATIONS = "account_notifications";

    /**
     * Keys of app-wide settings, stored through Preferences rather than in the account.
     */
    private static final String PREFERENCE_KEY_AUTO_ADVANCE = "auto_advance";
    private static final String PREFERENCE_KEY_TEXT_ZOOM = "text_zoom";
    private static final String PREFERENCE_KEY_REPLY_ALL = "reply_all";
    private static final String PREFERENCE_KEY_CONFIRM_DELETE = "confirm_delete";
    private static final String PREFERENCE_KEY_CLEAR_TRUSTED_SENDERS = "clear_trusted_senders";

    /**
     * Entry values of the vibrate list; loadSettings maps the account's vibrate flags to one of
     * them and saveSettings maps it back, with "never" setting neither flag.
     */
    private static final String PREFERENCE_VALUE_VIBRATE_WHEN_NEVER = "never";
    private static final String PREFERENCE_VALUE_VIBRATE_WHEN_ALWAYS = "always";
    private static final String PREFERENCE_VALUE_VIBRATE_WHEN_SILENT = "silent";

    /**
     * Shared listener for the notify, ringtone, signed and encrypted preferences: it reports the
     * change and returns true, so the widget also stores the new value itself.
     */
    private final OnPreferenceChangeListener mPreferenceChangeListener =
        new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                onPreferenceChanged(preference.getKey(), newValue);
                return true;
            }
        };

    /**
     * Widgets found in loadSettings and read back in saveSettings; mSyncWindow stays null unless
     * the account's protocol is "eas".
     */
    ListPreference mCheckFrequency;
    ListPreference mSyncWindow;
    ListPreference mAccountVibrateWhen;
    EditTextPreference mAccountSignature;
    private CheckBoxPreference mAccountNotify;
    private CheckBoxPreference mUseSmartCard;
    private CheckBoxPreference mSendSigned;
    private CheckBoxPreference mSendEncrypted;

    /**
     * Its value is written into and read back from the widget's shared preferences under
     * PREFERENCE_RINGTONE, rather than set on the widget.
     */
    private RingtonePreference mAccountRingtone;

    /**
     * This always returns false, so the checkbox never flips directly on a click. Its checked
     * state is set afterwards by updateSmartCardSettingsSummary, based on whether a certificate is
     * stored.
     */
    private final OnPreferenceChangeListener mSmimeUsesSmartCardPreferenceChangeListener =
        new Preference.OnPreferenceChangeListener() {
            // Checking opens a confirm dialog whose confirm button fetches and stores a
            // certificate; unchecking opens one that ends the CAC session and clears the stored
            // certificate. Cancel in either dialog runs nothing, so the checkbox keeps its old
            // state.
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Unboxes the value, so it relies on the checkbox sending a non-null Boolean.
                if ((boolean)newValue) {
                    // Reported to the callback, with saving on exit switched on, before the dialog
                    // appears, whether or not the user then confirms.
                    onPreferenceChanged(preference.getKey(), newValue);

                    // Built here but run only from the confirm button; an AsyncTask can execute
                    // only once, and each checkbox change builds a new one.
                    final AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            // Fetch the certificate from FastCAC on a background thread
                            byte[] cert = null;
                            SharedPreferences.Editor editor = SGContext.getSharedPreferences("SmimePrefs", Context.MODE_PRIVATE).edit();
                            try {
                                // Asks FastCAC for a certificate using the stored CAC session; a
                                // CacProtocolException and any other CacException both leave cert
                                // null.
                                cert = FastCACInterface.getCert(SZSecurityLibFactory.getSqlCipherManager().getCacSession(), mContext, 2);
                            } catch (CacProtocolException e) {

                            } catch (CacException e) {
                                Log.d(LOG_TAG, "Error in FastCAC intent based call", e);
                                cert = null;
                            }

                            // With a certificate the FastCAC service is bound and the certificate
                            // stored; success returns early and skips the clear below, while a
                            // storing failure falls through to it.
                            if (cert != null) {
                                FastCACInterface.bindFastCacService(mContext);
                                try {
                                    CacHelper.storeCert(mContext, cert);
                                    return null;
                                } catch (Exception e) {
                                    // Storing failed; fall through and turn the CAC feature off
                                }
                            }

                            // Without a stored cert (e.g. failed to log in) the CAC feature
                            // is turned off again.
                            CacHelper.clearCert(mContext);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void nothing) {
                            // Runs on the UI thread after the background work, so the checkbox and
                            // its summary follow whether a certificate is now stored.
                            updateSmartCardSettingsSummary();
                        }

                    };


                    //Use AlertDialog here to confirm the turn on of smart card.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.account_settings_use_smart_card_settings_on_enable_message));

                    // alerting with warning message about connecting with FastCAC
                    builder.setPositiveButton(
                            getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    asyncTask.execute();
                                }
                            }
                    );

                    // if the end user decline the connection with FastCAC,
                    // then it will keep the smart card signing option in disabled state
                    builder.setNegativeButton(
                            getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            }
                    );

                    // Create and show the dialog using the settings above.
                    builder.create().show();
                } else {
                    final AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            String sessionHandle = SZSecurityLibFactory.getSqlCipherManager().getAndClearCacSession();
                            // The handle from getAndClearCacSession is exited through FastCAC; a
                            // null handle skips that step.
                            if (sessionHandle != null){
                                try {
                                    FastCACInterface.exitSession(sessionHandle, mContext);
                                } catch (CacException e) {
                                    Log.d(LOG_TAG, "Error in FastCAC intent based call", e);
                                }
                            }
                            // Reached even when exiting the session failed, since that exception
                            // is only logged.
                            CacHelper.clearCert(mContext);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void nothing) {
                            updateSmartCardSettingsSummary();
                        }
                    };

                    //Use AlertDialog here to confirm the turn of smart card.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getString(R.string.account_settings_use_smart_card_settings_on_disable_message));

                    builder.setPositiveButton(
                            getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    asyncTask.execute();
                                }
                            }
                    );
                    builder.setNegativeButton(
                            getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            }
                    );
                    builder.create().show();
                }

                return false;
            }
        };

    private ListPreference mAutoAdvance;
    private ListPreference mTextZoom;
    private CheckBoxPreference mReplyAll;
    private CheckBoxPreference mConfirmDelete;

    /**
     * Never null: it starts as EmptyCallback.INSTANCE and setCallback replaces null with it, so
     * callers need no null checks.
     */
    Callback mCallback = EmptyCallback.INSTANCE;
    /**
     * Null until LoadAccountTask delivers the account; loadSettings, onResume and saveSettings use
     * it without checking.
     */
    Account mAccount;
    /**
     * Text zoom summaries, read from resources on first use in reloadDynamicSummaries.
     */
    CharSequence[] mSizeSummaries;
    private Preferences mPreferences;
    /**
     * mStarted is true between onStart and onStop, mLoaded once loadSettings has run; together
     * they make loadSettings run once, when both the account and a started fragment are present.
     */
    boolean mStarted;
    boolean mLoaded;
    /**
     * Set when leaving for the quick responses editor; onResume then reloads the host auths and
     * signature from the database.
     */
    boolean mAccountDirty;
    /**
     * Set by onPreferenceChanged and cleared by loadSettings or when the account is gone; onPause
     * saves only while it is true.
     */
    boolean mSaveOnExit;

    private String mAccountEmail;
    private PreferenceScreen mOofPreferenceScreen;
    /**
     * Kept so a new load or onDestroy can hand it to QueryHelper.cancelTask.
     */
    private AsyncTask<?,?,?> mLoadAccountTask;
    private LoadOutOfOfficeSettingsTask mLoadOutOfOfficeSettingsTask;
    /**
     * Written by LoadOutOfOfficeSettingsTask on a background thread and by onActivityResult; sent
     * to the out-of-office screen when it is opened.
     */
    OutOfOfficeSettingsData mOofData;

    /* package */ Context mContext;

    /**
     * Fragments need a public no-argument constructor so the system can re-create them; the
     * account id comes from the arguments bundle instead.
     */
    public EmailSettingsFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Set before onCreate runs, so the background tasks started from there already have a
        // context.
        mContext = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Points the preference manager at a named shared preferences file before inflating, so
        // the inflated widgets read and write that file.
        getPreferenceManager().setSharedPreferencesName("AndroidMail.Main");
        addPreferencesFromResource(R.xml.email_preferences);

        if (UiUtilities.useTwoPane(getActivity())) {
            // The reply-all preference is not shown in two-pane mode
            getPreferenceScreen().removePreference(findPreference(PREFERENCE_KEY_REPLY_ALL));
        }

        Bundle args = getArguments();
        if (args != null) {
            // A missing id gives -1 and no load; the mLoaded check avoids loading again when
            // settings are already bound.
            long accountID = args.getLong(BUNDLE_KEY_ACCOUNT_ID, -1);
            mAccountEmail = args.getString(BUNDLE_KEY_ACCOUNT_EMAIL);
            if (accountID >= 0 && !mLoaded) {
                startLoadingAccount(accountID);
            }
        }
    }

    @Override
    public void onStart() {
        if (Logging.DEBUG_LIFECYCLE && Email.DEBUG) {
            Log.d(Email.LOG_TAG, "EmailSettingsFragment onStart");
        }
        super.onStart();
        mStarted = true;
        // Here the account has already arrived before the start; otherwise LoadAccountTask calls
        // loadSettings when it finishes.
        if (mAccount != null && !mLoaded){
            loadSettings();
        }
    }

    @Override
    public void onResume() {
        if (Logging.DEBUG_LIFECYCLE && Email.DEBUG) {
            Log.d(Email.LOG_TAG, "EmailSettingsFragment onResume");
        }
        super.onResume();
        // After returning from quick responses the host auths and stored signature are reloaded;
        // if the account or either host auth is now gone, editing is abandoned without saving.
        if (mAccountDirty) {
            mAccount.mHostAuthRecv =
                HostAuth.restoreHostAuthWithId(mContext, mAccount.mHostAuthKeyRecv);
            mAccount.mHostAuthSend =
                HostAuth.restoreHostAuthWithId(mContext, mAccount.mHostAuthKeySend);
            Account account = Account.restoreAccountWithId(mContext, mAccount.mId);
            if (account != null && mAccount.mHostAuthRecv != null && mAccount.mHostAuthSend != null) {
                // Only the signature is taken from the fresh copy; the other in-memory fields of
                // mAccount keep their values.
                mAccount.setSignature(account.getStoredSignature());
                mAccountDirty = false;
            } else {
                // Clearly, the account has been removed; leave quietly
                mSaveOnExit = false;
                mCallback.abandonEdit();
            }
        }
    }

    @Override
    public void onPause() {
        if (Logging.DEBUG_LIFECYCLE && Email.DEBUG) {
            Log.d(Email.LOG_TAG, "EmailSettingsFragment onPause");
        }
        super.onPause();

        // mSaveOnExit is not reset by saving, so once a change has been reported every later pause
        // saves again.
        if (mSaveOnExit) {
            saveSettings();
        }

    }

    @Override
    public void onStop() {
        if (Logging.DEBUG_LIFECYCLE && Email.DEBUG) {
            Log.d(Email.LOG_TAG, "EmailSettingsFragment onStop");
        }
        super.onStop();
        mStarted = false;
        // cancel(true) interrupts the polling task's sleep, which makes it return and stop
        // retrying.
        if (mLoadOutOfOfficeSettingsTask != null) {
            mLoadOutOfOfficeSettingsTask.cancel(true);
        }
    }

    @Override
    public void onDestroy() {
        if (Logging.DEBUG_LIFECYCLE && Email.DEBUG) {
            Log.d(Email.LOG_TAG, "AccountSettingsFragment onDestroy");
        }
        super.onDestroy();
        // LoadAccountTask also drops its result in onPostExecute once it reports cancelled.
        QueryHelper.cancelTask(mLoadAccountTask);
        mLoadAccountTask = null;
    }

    /**
     * Handles the app-wide settings registered with this fragment: list values are turned into
     * indexes, so picking the second entry stores 1, and true lets the widget keep the value; any
     * other key returns false and the widget keeps its old value.
     */
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean result = true;
        String key = preference.getKey();
        if (PREFERENCE_KEY_AUTO_ADVANCE.equals(key)) {
            mPreferences.setAutoAdvanceDirection(mAutoAdvance.findIndexOfValue((String)newValue));
        } else if (PREFERENCE_KEY_TEXT_ZOOM.equals(key)) {
            mPreferences.setTextZoom(mTextZoom.findIndexOfValue((String)newValue));
            // Refreshes the zoom summary from the index just stored in Preferences.
            reloadDynamicSummaries();
        } else if (PREFERENCE_KEY_CONFIRM_DELETE.equals(key)) {
            mPreferences.setConfirmDelete((boolean)newValue);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen parentScreen, Preference preference) {
        boolean result = false;
        if (getActivity() != null) {
            String key = preference.getKey();
            if (PREFERENCE_KEY_REPLY_ALL.equals(key)) {
                mPreferences.setReplyAll(mReplyAll.isChecked());
                result = true;
            } else if (PREFERENCE_OOF_SCREEN.equals(key) && mOofPreferenceScreen.isEnabled()) {
                Intent intent = new Intent(getActivity(), OutOfOfficeSettingsActivity.class);
                intent.putExtra(OutOfOfficeSettingsActivity.EXTRA_OOF_DATA, mOofData);
                intent.putExtra(OutOfOfficeSettingsActivity.EXTRA_ACCOUNT_ID, mAccount.mId);
                startActivityForResult(intent, OOF_ACTIVITY_REQUEST_CODE);
            }

        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case OOF_ACTIVITY_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Replaces the held data only on RESULT_OK; a cancelled edit keeps the
                    // previous data.
                    mOofData = data.getParcelableExtra(OutOfOfficeSettingsActivity.EXTRA_OOF_DATA);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wire up the parent activity as owner/listener to get the various data
     * at startup and updates.
     *
     * @param callback The callback where updates will go
     */
    public void setCallback(Callback callback) {
        mCallback = (callback == null) ? EmptyCallback.INSTANCE : callback;
    }

    /**
     * Starts loading the account in the background; the UI is built once it is loaded.
     * @param accountId The account being changed
     */
    public void startLoadingAccount(long accountId) {
        // Run on the thread pool executor rather than the default serial one, so it does not wait
        // behind other AsyncTasks.
        QueryHelper.cancelTask(mLoadAccountTask);
        mLoadAccountTask = new LoadAccountTask(this).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR, accountId);
    }

    /* package */ final void loadSettings() {
        // Set first so neither onStart nor LoadAccountTask calls this again.
        mLoaded = true;
        mSaveOnExit = false;  // don't save until fully loaded
        Context context = getActivity();
        mPreferences = Preferences.getPreferences(context);

        // General (not per account) settings
        mAutoAdvance = (ListPreference)findPreference(PREFERENCE_KEY_AUTO_ADVANCE);
        // The stored direction is an index into the list's entries, the reverse of
        // findIndexOfValue in onPreferenceChange.
        mAutoAdvance.setValueIndex(mPreferences.getAutoAdvanceDirection());
        mAutoAdvance.setOnPreferenceChangeListener(this);

        mTextZoom = (ListPreference)findPreference(PREFERENCE_KEY_TEXT_ZOOM);
        mTextZoom.setValueIndex(mPreferences.getTextZoom());
        mTextZoom.setOnPreferenceChangeListener(this);

        // Gets no listener or initial state here; onPreferenceTreeClick saves it. In two-pane mode
        // onCreate removed it, so findPreference gives null.
        mReplyAll = (CheckBoxPreference)findPreference(PREFERENCE_KEY_REPLY_ALL);

        mConfirmDelete = (CheckBoxPreference) findPreference(PREFERENCE_KEY_CONFIRM_DELETE);
        mConfirmDelete.setChecked(mPreferences.getConfirmDelete());
        mConfirmDelete .setOnPreferenceChangeListener(this);

        mAccountSignature = (EditTextPreference) findPreference(PREFERENCE_SIGNATURE);
        mAccountSignature.setText(mAccount.getSignature());
        mAccountSignature.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            // Stores the text itself and returns false so the widget does not store the raw value
            // as well; for example, a signature of only spaces is saved as "".
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String signature = newValue.toString();
                // Clear signature if user deleted all whitespace
                if (signature.trim().isEmpty()) {
                    signature = "";
                }
                mAccountSignature.setText(signature);
                onPreferenceChanged(PREFERENCE_SIGNATURE, signature);
                return false;
            }
        });

        mCheckFrequency = (ListPreference) findPreference(PREFERENCE_FREQUENCY);

        // The protocol decides the extra options: "eas" switches the frequency list to its push
        // entries and adds the sync window list.
        String accountManagerType = Account.getProtocol(mContext, mAccount.mId);
        boolean usesAutoDiscovery = "eas".equals(accountManagerType);

        if (!usesAutoDiscovery) {
            // Other protocols keep the default polling frequencies
        } else {
            // EAS offers the push frequencies
            mCheckFrequency.setEntries(R.array.account_settings_check_frequency_entries_push);
            mCheckFrequency.setEntryValues(R.array.account_settings_check_frequency_values_push);
        }

        // Load email check frequencies with either push or non-push values.
        mCheckFrequency.setValue(String.valueOf(mAccount.getSyncInterval()));
        // Shows the label of the entry matching the stored interval; with no match getEntry gives
        // null and no summary is shown.
        mCheckFrequency.setSummary(mCheckFrequency.getEntry());
        mCheckFrequency.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String summary = newValue.toString();
                // The new value's index picks the label to show; the listener sets the value
                // itself and returns false so the widget does not set it again.
                int index = mCheckFrequency.findIndexOfValue(summary);
                mCheckFrequency.setSummary(mCheckFrequency.getEntries()[index]);
                mCheckFrequency.setValue(summary);
                onPreferenceChanged(PREFERENCE_FREQUENCY, newValue);
                return false;
            }
        });

        final Preference quickResponsesPreference = findPreference(PREFERENCE_QUICK_RESPONSES);
        quickResponsesPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Marks the account dirty so onResume reloads it when the quick responses editor
                // returns.
                mAccountDirty = true;
                mCallback.onEditQuickResponses(mAccount);
                return true;
            }
        });

        // Add sync window preference if we are EAS
        PreferenceScreen root = getPreferenceScreen();
        mSyncWindow = null;
        if ("eas".equals(accountManagerType)) {
            // Created in code rather than inflated, and placed with order 2; it has no key, so its
            // change is reported with a null key.
            mSyncWindow = new ListPreference(mContext);
            mSyncWindow.setTitle(R.string.account_setup_options_mail_window_label);
            mSyncWindow.setEntries(
                    R.array.account_settings_mail_window_entries);
            mSyncWindow.setEntryValues(
                    R.array.account_settings_mail_window_values);
            // Shows the account's current lookback; saveSettings parses the selected value back to
            // an int.
            mSyncWindow.setValue(String.valueOf(mAccount.getSyncLookback()));
            mSyncWindow.setSummary(mSyncWindow.getEntry());
            mSyncWindow.setOrder(2);
            mSyncWindow.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {

                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    String summary = newValue.toString();
                    int index = mSyncWindow.findIndexOfValue(summary);
                    mSyncWindow.setSummary(mSyncWindow.getEntries()[index]);
                    mSyncWindow.setValue(summary);
                    onPreferenceChanged(preference.getKey(), newValue);
                    return false;
                }
            });
            root.addPreference(mSyncWindow);
        }

        // All three are looked up before any removal, so the fields stay set even when the signed
        // and encrypted boxes are removed below, and saveSettings still reads them.
        mUseSmartCard = (CheckBoxPreference) findPreference(PREFERENCE_USE_SMART_CARD);
        mSendSigned = (CheckBoxPreference) findPreference(PREFERENCE_SIGNED);
        mSendEncrypted = (CheckBoxPreference) findPreference(PREFERENCE_ENCRYPTED);

            //These prefs determine whether the S/MIME section is shown.
            //If no valid P12 is stored and the use_smart_card is disabled,
            //we want to omit the signing and encryption preferences.

            mUseSmartCard.setOnPreferenceChangeListener(mSmimeUsesSmartCardPreferenceChangeListener);

            // Sets the checkbox and may disable it, which the visibility check below depends on.
            updateSmartCardSettingsSummary();

            // isEnabled reflects the FastCAC availability and isDominoServer checks in
            // updateSmartCardSettingsSummary, not whether the box is checked.
            if (!SGContext.getSharedPreferences("SmimePrefs", Context.MODE_PRIVATE).getBoolean("validP12stored", false) && !mUseSmartCard.isEnabled()) {
            //No valid p12 is stored and the use smart card isn't enabled as well, omit the whole block.
                PreferenceCategory category = ((PreferenceCategory)findPreference(PREFERENCE_CATEGORY_SMIME));
                category.removePreference(findPreference(PREFERENCE_SIGNED));
                category.removePreference(findPreference(PREFERENCE_ENCRYPTED));
            } else {
                mSendEncrypted.setOnPreferenceChangeListener(mPreferenceChangeListener);
                mSendSigned.setOnPreferenceChangeListener(mPreferenceChangeListener);
            }

        // Add notification preference
        mAccountNotify = (CheckBoxPreference) findPreference(PREFERENCE_NOTIFY);
        // Notify is one bit of the account flags; saveSettings rebuilds that bit from this box.
        mAccountNotify.setChecked((mAccount.getFlags() & Account.FLAGS_NOTIFY_NEW_MAIL) != 0);
        mAccountNotify.setOnPreferenceChangeListener(mPreferenceChangeListener);

        mAccountRingtone = (RingtonePreference) findPreference(PREFERENCE_RINGTONE);
        mAccountRingtone.setOnPreferenceChangeListener(mPreferenceChangeListener);

        // forcing the shared preferences into this ringtone preference
        PreferenceManager manager = mAccountRingtone.getPreferenceManager();
        SharedPreferences preferences = manager.getSharedPreferences();
        // The picker opens on the account's ringtone this way, and saveSettings reads the choice
        // back from the same key.
        preferences.edit().putString(PREFERENCE_RINGTONE,mAccount.getRingtone()).apply();

        mAccountVibrateWhen = (ListPreference) findPreference(PREFERENCE_VIBRATE_WHEN);
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            boolean vibrateAlways =
                    (mAccount.getFlags() & Account.FLAGS_VIBRATE_ALWAYS) != 0;
            boolean vibrateSilent =
                    (mAccount.getFlags() & Account.FLAGS_VIBRATE_WHEN_SILENT) != 0;

            String vibrateWhen;
            // Always takes precedence: with both flag bits set the list shows "always", and saving
            // then keeps only that bit.
            if (vibrateAlways) {
                vibrateWhen = PREFERENCE_VALUE_VIBRATE_WHEN_ALWAYS;
            } else if (vibrateSilent) {
                vibrateWhen = PREFERENCE_VALUE_VIBRATE_WHEN_SILENT;
            } else {
                vibrateWhen = PREFERENCE_VALUE_VIBRATE_WHEN_NEVER;
            }

            mAccountVibrateWhen.setValue(vibrateWhen);

            // The summary is the label at the value's index, the same way the listener below sets
            // it.
            int index = mAccountVibrateWhen.findIndexOfValue(vibrateWhen);
            mAccountVibrateWhen.setSummary(mAccountVibrateWhen.getEntries()[index]);

            mAccountVibrateWhen.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    String summary = newValue.toString();
                    int index = mAccountVibrateWhen.findIndexOfValue(summary);
                    mAccountVibrateWhen.setSummary(mAccountVibrateWhen.getEntries()[index]);
                    mAccountVibrateWhen.setValue(summary);
                    onPreferenceChanged(PREFERENCE_VIBRATE_WHEN, newValue);
                    return false;
                }
            });
        } else {
            // No vibrator present. Remove the preference altogether.
            PreferenceCategory notifCategory = (PreferenceCategory)
                    findPreference(PREFERENCE_CATEGORY_NOTIFICATIONS);
            notifCategory.removePreference(mAccountVibrateWhen);
        }

        // Needs mPreferences and mTextZoom, both set above.
        reloadDynamicSummaries();

        mOofPreferenceScreen = (PreferenceScreen) findPreference(PREFERENCE_OOF_SCREEN);
        // Stays disabled until out-of-office data arrives and updateOofUIWithData enables it.
        mOofPreferenceScreen.setEnabled(false);

        mLoadOutOfOfficeSettingsTask = new LoadOutOfOfficeSettingsTask(this);
        // Runs on the thread pool and polls until data arrives; onStop cancels it.
        mLoadOutOfOfficeSettingsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /* package */ final void updateOofUIWithData() {
        // Called from the polling task's onPostExecute; with no data the screen stays disabled.
        if (mOofData != null) {
            mOofPreferenceScreen.setEnabled(true);
            mOofPreferenceScreen.setTitle(getString(R.string.account_settings_out_of_office_title));
        }
    }

    /* package */ final void updateSmartCardSettingsSummary() {
        // The checkbox follows the stored certificate rather than the click: checked, with
        // "Username: " and the certificate's common name added to the summary, when one is stored,
        // otherwise unchecked.
        final byte[] cert = CacHelper.loadCert(mContext);
        String summary = mContext.getString(R.string.account_settings_use_smart_card_settings_summary);
        if (cert != null) {
            mUseSmartCard.setChecked(true);
            summary += "\nUsername: " + CertificateUtils.getCommonName(cert);
        } else {
            mUseSmartCard.setChecked(false);
        }

        mUseSmartCard.setSummary(summary);

        // Later checks overwrite the summary: each of these disables the box, and if both apply
        // the isDominoServer message is the one shown.
        if (!(FastCACInterface.fastCacBound && FastCACInterface.fastCacAvailable)){
            mUseSmartCard.setEnabled(false);
            mUseSmartCard.setSummary(mContext.getString(R.string.fastcac_not_available));
        }

        if (mAccount.isDominoServer(mContext)){
            mUseSmartCard.setEnabled(false);
            mUseSmartCard.setSummary(mContext.getString(R.string.disabled_for_domino_server));
        }
    }

    /**
     * Called when a preference is changed. Notifies the callback and marks the settings for saving.
     *
     * @param preferenceKey key of the changed preference
     * @param newValue the new value
     */
    /* package */ final void onPreferenceChanged(String preferenceKey, Object newValue) {
        // Every per-account change passes here, which is what makes the next pause save.
        mCallback.onSettingsChanged(mAccount, preferenceKey, newValue);
        mSaveOnExit = true;
    }

    /**
     * Copies the widgets into the account and writes it in one update; only the notify and vibrate
     * bits are rebuilt. E.g. notify checked and vibrate "silent" give the old other bits plus
     * FLAGS_NOTIFY_NEW_MAIL and FLAGS_VIBRATE_WHEN_SILENT.
     */
    private void saveSettings() {
        // Clear the notify and vibrate flags; they are set again from the UI below
        int newFlags = mAccount.getFlags() & ~(Account.FLAGS_NOTIFY_NEW_MAIL | Account.FLAGS_VIBRATE_ALWAYS | Account.FLAGS_VIBRATE_WHEN_SILENT);

        // Update account with UI information
        mAccount.setSignature(mAccountSignature.getText());
        // List values are strings, so they are parsed back to ints here.
        mAccount.setSyncInterval(Integer.parseInt(mCheckFrequency.getValue()));
        if (mSyncWindow != null) {
            mAccount.setSyncLookback(Integer.parseInt(mSyncWindow.getValue()));
        }

        //Persist the S/MIME options in SmimePrefs.
        SharedPreferences.Editor preferences = SGContext.getSharedPreferences("SmimePrefs", Context.MODE_PRIVATE).edit();

        //Update these only if the preferences were found
        if (mSendSigned != null) {
            // Only put into the editor; it is written by the commit on the encrypted line.
            preferences.putBoolean("send_signed", mSendSigned.isChecked());
        }

        if (mSendEncrypted != null) {
            preferences.putBoolean("send_encrypted", mSendEncrypted.isChecked()).commit();
        }

        newFlags |= (mAccountNotify.isChecked() ? Account.FLAGS_NOTIFY_NEW_MAIL : 0);
        // The "never" value matches neither branch and leaves both vibrate bits clear.
        if (mAccountVibrateWhen.getValue().equals(PREFERENCE_VALUE_VIBRATE_WHEN_ALWAYS)) {
            newFlags |= Account.FLAGS_VIBRATE_ALWAYS;
        } else if (mAccountVibrateWhen.getValue().equals(PREFERENCE_VALUE_VIBRATE_WHEN_SILENT)) {
            newFlags |= Account.FLAGS_VIBRATE_WHEN_SILENT;
        }
        //read the ringtone back from this ringtone preference's shared preferences
        PreferenceManager manager = mAccountRingtone.getPreferenceManager();
        SharedPreferences ringtonePreferences = manager.getSharedPreferences();
        // Reads the ringtone chosen in the picker, or null when the key is absent.
        mAccount.setRingtone(ringtonePreferences.getString(PREFERENCE_RINGTONE, null));
        mAccount.setFlags(newFlags);
        // Commit the updates
        ContentValues cv = AccountSettingsUtils.getAccountContentValues(mAccount) ;
        // Writes the content values built from the updated account, then calls
        // Email.setServicesEnabledAsync.
        mAccount.update(mContext, cv);
        Email.setServicesEnabledAsync(mContext);
    }

    /**
     * Refresh the text zoom summary.
     */
    private void reloadDynamicSummaries() {
        // An index outside the summary array, such as -1 from a value findIndexOfValue did not
        // find, gives a null summary instead of an exception; a zoom of 2 shows the third summary.
        int textZoom = mPreferences.getTextZoom();
        if (mSizeSummaries == null) {
            mSizeSummaries = getActivity().getResources().getTextArray(
                    R.array.general_preference_text_zoom_summary_array);
        }
        CharSequence textZoomSummary =
                textZoom >= 0 && textZoom < mSizeSummaries.length ?
                mSizeSummaries[textZoom] : null;
        mTextZoom.setSummary(textZoomSummary);
    }
}
