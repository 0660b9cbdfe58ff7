package com.teldelio.safeguard.android.messages.response.commandparameters;

import java.util.ArrayList;

/**
 * A container policy: ComParPolicy, and ComParPolicyProxy in a sub-app.
 */
public interface IComParPolicy {

	String getPolicyId();

	void setPolicyId(String policyId);

	int getLockScreenTimeoutPeriod();

	void setLockScreenTimeoutPeriod(int seconds);

	int getTimeBombPeriod();

	void setTimeBombPeriod(int seconds);

	String getOtpLockMessage();

	void setOtpLockMessage(String message);

	PasswordPolicy getPasswordPolicy();

	void setPasswordPolicy(PasswordPolicy passwordPolicy);

	ArrayList<String> getEnabledPackages();

	void setEnabledPackages(ArrayList<String> packages);

	ArrayList<String> getEnabledApplications();

	void setEnabledApplications(ArrayList<String> applications);
}
