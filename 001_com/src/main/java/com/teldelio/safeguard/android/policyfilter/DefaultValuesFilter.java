/*
 * Fills unset fields of a policy with fixed defaults, where -1 marks an unset number and null
 * marks an unset object. Each check replaces only that marker, so values already set are kept and
 * running the filter twice changes nothing further. Password fields are handled in a helper, after
 * a missing PasswordPolicy has been created. In the chain from DefaultFilterChainFactory, the
 * earlier EnabledPackagesApplicationsFilter always leaves both lists non-null, so the empty-list
 * branches here take effect only when this filter runs without it.
 */
package com.teldelio.safeguard.android.policyfilter;

import android.util.Log;

import com.teldelio.safeguard.android.messages.response.commandparameters.IComParPolicy;
import com.teldelio.safeguard.android.messages.response.commandparameters.PasswordPolicy;

import java.util.ArrayList;

public class DefaultValuesFilter extends PolicyFilter {
    public static final int DEFAULT_PWD_STRENGTH_MIN_LEN = 4;
    public static final String POLICY_DEFAULT = "DEFAULT";
    public static final int DEFAULT_TIME_BOMB_LENGTH = 0;
    public static final int DEFAULT_AUTO_LOCK = 0;
    public static final int DEFAULT_PWD_STRENGTH_MIN_CAPS =0 ;
    public static final int DEFAULT_PWD_STRENGTH_MIN_NUMS = 0;
    public static final int DEFAULT_PWD_STRENGTH_MIN_SPECIALS = 0;

    public static final int DEFAULT_PWD_STRENGTH_MIN_LOW = 0;
    /**
     * 60 * 60 * 24 * 90 = 7,776,000 seconds, which is 90 days and fits easily in an int.
     */
    public static final int DEFAULT_PWD_EXPIRY_DAY_SECOND = 60 * 60 * 24 * 90;
    public static final int DEFAULT_PWD_DAYS_TO_SHOW_EXPIRY_WARNING = 15;
    public static final int DEFAULT_TRYS_CLIENT_INIT_LOCK = 10;
    public static final int DEFAULT_PASS_HIST = 10;
    public static final String DEFAULT_AUTO_LOCK_WARNING_TEXT = "The container is locked. Please contact your administrator.";


    @Override
    protected void doFilter(IComParPolicy iComParPolicy) {
        // A null id becomes the literal "DEFAULT".
        if (iComParPolicy.getPolicyId() == null) {
            Log.d("DefaultValuesFilter", "Using default values for policyGuid");
            iComParPolicy.setPolicyId(POLICY_DEFAULT);
        }

        if (iComParPolicy.getLockScreenTimeoutPeriod() == -1) {
            Log.d("DefaultValuesFilter", "Using default values for lockScreenTimeoutPeriod");
            iComParPolicy.setLockScreenTimeoutPeriod(DEFAULT_AUTO_LOCK);
        }

        if (iComParPolicy.getTimeBombPeriod() == -1) {
            Log.d("DefaultValuesFilter", "Using default values for timebombLength");
            iComParPolicy.setTimeBombPeriod(DEFAULT_TIME_BOMB_LENGTH);
        }

        if (iComParPolicy.getOtpLockMessage() == null) {
            Log.d("DefaultValuesFilter", "Using default values for autoLockWarningText");
            iComParPolicy.setOtpLockMessage(DEFAULT_AUTO_LOCK_WARNING_TEXT);
        }

        // A new policy has password reset switched off, and its numeric fields are then filled
        // below only where they read -1.
        if (iComParPolicy.getPasswordPolicy() == null) {
            PasswordPolicy passwordPolicy = new PasswordPolicy();
            passwordPolicy.setPasscodeResetAllowed(false);
            iComParPolicy.setPasswordPolicy(passwordPolicy);
        }
        // The policy is non-null here in every case, because the branch above creates one when it
        // is missing.
        applyPasswordDefaults(iComParPolicy.getPasswordPolicy());

        // An empty list is set rather than left null, so later readers can iterate it without a
        // null check.
        if (iComParPolicy.getEnabledApplications() == null) {
            Log.d("DefaultValuesFilter", "Using default values for enabledApplications");
            iComParPolicy.setEnabledApplications(new ArrayList<String>());
        }


        if (iComParPolicy.getEnabledPackages() == null) {
            Log.d("DefaultValuesFilter", "Using default values for enabledPackages");
            iComParPolicy.setEnabledPackages(new ArrayList<String>());
        }
    }

    /**
     * Applies the same rule as doFilter to each password field: replace -1 with its default
     * constant and leave every other value alone.
     */
    private void applyPasswordDefaults(PasswordPolicy passwordPolicy) {
        if(passwordPolicy.getMinimumPassLength()==-1){
            Log.d("DefaultValuesFilter", "Using default values for pwdStrengthMinLen");
            passwordPolicy.setMinimumPassLength(DEFAULT_PWD_STRENGTH_MIN_LEN);
        }

        if(passwordPolicy.getMinimumCaps()==-1){
            Log.d("DefaultValuesFilter", "Using default values for pwdStrengthMinCaps");
            passwordPolicy.setMinimumCaps(DEFAULT_PWD_STRENGTH_MIN_CAPS);
        }

        if(passwordPolicy.getMinimumDigits()==-1){
            Log.d("DefaultValuesFilter", "Using default values for pwdStrengthMinNums");
            passwordPolicy.setMinimumDigits(DEFAULT_PWD_STRENGTH_MIN_NUMS);
        }

        if(passwordPolicy.getMinimumSpecialChars()==-1){
            Log.d("DefaultValuesFilter", "Using default values for pwdStrengthMinSpecials");
            passwordPolicy.setMinimumSpecialChars(DEFAULT_PWD_STRENGTH_MIN_SPECIALS);
        }

        if(passwordPolicy.getMinimumLowerCase()==-1){
            Log.d("DefaultValuesFilter", "Using default values for pwdStrengthMinLow");
            passwordPolicy.setMinimumLowerCase(DEFAULT_PWD_STRENGTH_MIN_LOW);
        }

        if(passwordPolicy.getMaximumPasscodeAge()==-1){
            Log.d("DefaultValuesFilter", "Using default values for pwdExpiryDaysInSecond");
            // The constant is in seconds but the setter receives days: 7,776,000 / 86,400 = 90.
            passwordPolicy.setMaximumPasscodeAge(DEFAULT_PWD_EXPIRY_DAY_SECOND / (60 * 60 * 24));
        }

        if(passwordPolicy.getMinimumPasscodeTimeForExpiryWarning()==-1){
            Log.d("DefaultValuesFilter", "Using default values for pwdDaysToShowExpiryWarning");
            // The warning threshold is already a day count, 15, so unlike the expiry value above
            // it is passed through unchanged.
            passwordPolicy.setMinimumPasscodeTimeForExpiryWarning(DEFAULT_PWD_DAYS_TO_SHOW_EXPIRY_WARNING);
        }

        if(passwordPolicy.getMaximumFailedPasscodeAttempts()==-1){
            Log.d("DefaultValuesFilter", "Using default values for trysClientInitLock");
            passwordPolicy.setMaximumFailedPasscodeAttempts(DEFAULT_TRYS_CLIENT_INIT_LOCK);
        }

        if(passwordPolicy.getPasscodeHistory()==-1){
            Log.d("DefaultValuesFilter", "Using default values for passHist");
            passwordPolicy.setPasscodeHistory(DEFAULT_PASS_HIST);
        }

    }
}
