/*
 * Holds a passcode policy as integer limits plus one reset flag, read and written through the
 * IPasswordPolicy getters and setters or straight through the public fields. Every setter stores
 * its argument as given except setMaximumPasscodeAge, which turns a day count into seconds, so
 * getMaximumPasscodeAge returns seconds.
 */
package com.teldelio.safeguard.android.messages.response.commandparameters;

public class PasswordPolicy implements IPasswordPolicy {
	public int mpl;
	public int mc;
	public int md;
	public int msc;
	public int mlc;
	public int mpa;
	public int mptfew;
	public int mfpa;
	public int ph;
	public boolean passcodeResetAllowed;
	
	/**
	 * Starts every int field at -1 rather than Java's default 0; passcodeResetAllowed is not set
	 * here and so stays false.
	 */
	public PasswordPolicy() {
		mpl = -1;
		mc = -1;
		md = -1;
		msc = -1;
		mlc = -1;
		mpa = -1;
		mptfew = -1;
		mfpa = -1;
		ph = -1;
	}
	
	/**
	 * Stores every argument as given; unlike setMaximumPasscodeAge, _mpa is not converted from
	 * days, so it lands in mpa in whatever unit the caller uses.
	 */
	public PasswordPolicy(int _mpl, int _mc, int _md, int _msc, int _mlc, int _mpa, int _mptfew, int _mfpa, int _ph, boolean _passcodeResetAllowed) {
		mpl = _mpl;
		mc = _mc;
		md = _md;
		msc = _msc;
		mlc = _mlc;
		mpa = _mpa;
		mptfew = _mptfew;
		mfpa = _mfpa;
		ph = _ph;
		passcodeResetAllowed = _passcodeResetAllowed;
	}
	
	@Override
	public void setMinimumPassLength(int minimumPassLength) {
		mpl = minimumPassLength;
	}

	@Override
	public int getMinimumPassLength() {
		return mpl;
	}

	@Override
	public void setMinimumCaps(int minimumCaps) {
		mc = minimumCaps;
	}

	@Override
	public int getMinimumCaps() {
		return mc;
	}

	@Override
	public void setMinimumDigits(int minimumDigits) {
		md = minimumDigits;
	}

	@Override
	public int getMinimumDigits() {
		return md;
	}

	@Override
	public void setMinimumSpecialChars(int minimumSpecialChars) {
		msc = minimumSpecialChars;
	}

	@Override
	public int getMinimumSpecialChars() {
		return msc;
	}

	@Override
	public void setMinimumLowerCase(int minimumLowerCase) {
		mlc = minimumLowerCase;
	}

	@Override
	public int getMinimumLowerCase() {
		return mlc;
	}

	// Takes days, stores seconds
	@Override
	public void setMaximumPasscodeAge(int days) {
		// Example: 7 days gives 7 * 86400 = 604800. The product is int arithmetic, so any day
		// count above 24855 wraps to a negative value, for instance 24856 gives -2147408896.
		mpa = days * 3600 * 24;
	}

	@Override
	public int getMaximumPasscodeAge() {
		// Returns seconds, not days: after setMaximumPasscodeAge(7) this gives 604800.
		return mpa;
	}

	@Override
	public void setMinimumPasscodeTimeForExpiryWarning(int minimumPasscodeTimeForExpiryWarning) {
		mptfew = minimumPasscodeTimeForExpiryWarning;
	}

	@Override
	public int getMinimumPasscodeTimeForExpiryWarning() {
		return mptfew;
	}

	@Override
	public void setPasscodeHistory(int passcodeHistory) {
		ph = passcodeHistory;
	}

	@Override
	public int getPasscodeHistory() {
		return ph;
	}

	@Override
	public void setMaximumFailedPasscodeAttempts(int maximumFailedPasscodeAttempts) {
		mfpa = maximumFailedPasscodeAttempts;
	}

	@Override
	public int getMaximumFailedPasscodeAttempts() {
		return mfpa;
	}

	@Override
	public void setPasscodeResetAllowed(boolean _passcodeResetAllowed) {
		passcodeResetAllowed = _passcodeResetAllowed;	}

	@Override
	public boolean getPasscodeResetAllowed() {
		return passcodeResetAllowed;
	}

}
