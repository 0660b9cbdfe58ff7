package com.teldelio.safeguard.android.messages.response.commandparameters;

/**
 * The password part of a container policy: PasswordPolicy, and PasswordPolicyProxy in a sub-app.
 */
public interface IPasswordPolicy {
	void setMinimumPassLength(int minimumPassLength);

	int getMinimumPassLength();

	void setMinimumCaps(int minimumCaps);

	int getMinimumCaps();

	void setMinimumDigits(int minimumDigits);

	int getMinimumDigits();

	void setMinimumSpecialChars(int minimumSpecialChars);

	int getMinimumSpecialChars();

	void setMinimumLowerCase(int minimumLowerCase);

	int getMinimumLowerCase();

	void setMaximumPasscodeAge(int days);

	int getMaximumPasscodeAge();

	void setMinimumPasscodeTimeForExpiryWarning(int minimumPasscodeTimeForExpiryWarning);

	int getMinimumPasscodeTimeForExpiryWarning();

	void setPasscodeHistory(int passcodeHistory);

	int getPasscodeHistory();

	void setMaximumFailedPasscodeAttempts(int maximumFailedPasscodeAttempts);

	int getMaximumFailedPasscodeAttempts();

	void setPasscodeResetAllowed(boolean _passcodeResetAllowed);

	boolean getPasscodeResetAllowed();
}
