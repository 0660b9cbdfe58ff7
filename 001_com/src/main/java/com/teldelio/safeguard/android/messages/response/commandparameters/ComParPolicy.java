package com.teldelio.safeguard.android.messages.response.commandparameters;

import java.util.ArrayList;

/**
 * The container policy a server sends. Values it leaves out stay -1 or null, and the policy
 * filters (DefaultValuesFilter, EnabledPackagesApplicationsFilter) fill in the defaults.
 */
public class ComParPolicy implements IComParPolicy {

	private String policyId;
	private int lockScreenTimeoutPeriod = -1;
	private int timeBombPeriod = -1;
	private String otpLockMessage;
	private PasswordPolicy passwordPolicy;
	private ArrayList<String> enabledPackages;
	private ArrayList<String> enabledApplications;

	public ComParPolicy() {
	}

	public ComParPolicy(String policyId, int lockScreenTimeoutPeriod, int timeBombPeriod, String otpLockMessage,
			PasswordPolicy passwordPolicy, ArrayList<String> enabledPackages, ArrayList<String> enabledApplications) {
		this.policyId = policyId;
		this.lockScreenTimeoutPeriod = lockScreenTimeoutPeriod;
		this.timeBombPeriod = timeBombPeriod;
		this.otpLockMessage = otpLockMessage;
		this.passwordPolicy = passwordPolicy;
		this.enabledPackages = enabledPackages;
		this.enabledApplications = enabledApplications;
	}

	public ComParPolicy(IComParPolicy other) {
		this(other.getPolicyId(), other.getLockScreenTimeoutPeriod(), other.getTimeBombPeriod(), other.getOtpLockMessage(),
				other.getPasswordPolicy(), other.getEnabledPackages(), other.getEnabledApplications());
	}

	@Override
	public String getPolicyId() {
		return policyId;
	}

	@Override
	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}

	@Override
	public int getLockScreenTimeoutPeriod() {
		return lockScreenTimeoutPeriod;
	}

	@Override
	public void setLockScreenTimeoutPeriod(int seconds) {
		lockScreenTimeoutPeriod = seconds;
	}

	@Override
	public int getTimeBombPeriod() {
		return timeBombPeriod;
	}

	@Override
	public void setTimeBombPeriod(int seconds) {
		timeBombPeriod = seconds;
	}

	@Override
	public String getOtpLockMessage() {
		return otpLockMessage;
	}

	@Override
	public void setOtpLockMessage(String message) {
		otpLockMessage = message;
	}

	@Override
	public PasswordPolicy getPasswordPolicy() {
		return passwordPolicy;
	}

	@Override
	public void setPasswordPolicy(PasswordPolicy passwordPolicy) {
		this.passwordPolicy = passwordPolicy;
	}

	@Override
	public ArrayList<String> getEnabledPackages() {
		return enabledPackages;
	}

	@Override
	public void setEnabledPackages(ArrayList<String> packages) {
		enabledPackages = packages;
	}

	@Override
	public ArrayList<String> getEnabledApplications() {
		return enabledApplications;
	}

	@Override
	public void setEnabledApplications(ArrayList<String> applications) {
		enabledApplications = applications;
	}
}
