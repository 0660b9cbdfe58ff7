package com.teldelio.safeguard.android.messages.response.commandparameters;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The reflective twin of ComParPolicy for a sub-app: forwards each call by name to the container's
 * policy object, loaded through the container's package context. The password policy is read
 * through PasswordPolicyProxy and handed back as a local copy.
 */
public class ComParPolicyProxy implements IComParPolicy {

	private final Object policyInstance;
	private final Context packageContext;

	public ComParPolicyProxy(Object instance, Context packageContext) {
		this.policyInstance = instance;
		this.packageContext = packageContext;
	}

	private Object invoke(String name, Object... args) {
		try {
			for (Method method : policyInstance.getClass().getMethods()) {
				if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
					return method.invoke(policyInstance, args);
				}
			}
			throw new RuntimeException("no method " + name + " on " + policyInstance.getClass().getName());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String getPolicyId() {
		return (String) invoke("getPolicyId");
	}

	@Override
	public void setPolicyId(String policyId) {
		invoke("setPolicyId", policyId);
	}

	@Override
	public int getLockScreenTimeoutPeriod() {
		return (Integer) invoke("getLockScreenTimeoutPeriod");
	}

	@Override
	public void setLockScreenTimeoutPeriod(int seconds) {
		invoke("setLockScreenTimeoutPeriod", seconds);
	}

	@Override
	public int getTimeBombPeriod() {
		return (Integer) invoke("getTimeBombPeriod");
	}

	@Override
	public void setTimeBombPeriod(int seconds) {
		invoke("setTimeBombPeriod", seconds);
	}

	@Override
	public String getOtpLockMessage() {
		return (String) invoke("getOtpLockMessage");
	}

	@Override
	public void setOtpLockMessage(String message) {
		invoke("setOtpLockMessage", message);
	}

	@Override
	public PasswordPolicy getPasswordPolicy() {
		Object remote = invoke("getPasswordPolicy");
		if (remote == null) {
			return null;
		}
		if (remote instanceof PasswordPolicy) {
			return (PasswordPolicy) remote;
		}
		IPasswordPolicy p = new PasswordPolicyProxy(remote, packageContext);
		return new PasswordPolicy(p.getMinimumPassLength(), p.getMinimumCaps(), p.getMinimumDigits(),
				p.getMinimumSpecialChars(), p.getMinimumLowerCase(), p.getMaximumPasscodeAge(),
				p.getMinimumPasscodeTimeForExpiryWarning(), p.getMaximumFailedPasscodeAttempts(), p.getPasscodeHistory(),
				p.getPasscodeResetAllowed());
	}

	@Override
	public void setPasswordPolicy(PasswordPolicy passwordPolicy) {
		invoke("setPasswordPolicy", toRemotePasswordPolicy(passwordPolicy));
	}

	private Object toRemotePasswordPolicy(PasswordPolicy p) {
		if (p == null) {
			return null;
		}
		for (Method method : policyInstance.getClass().getMethods()) {
			if (method.getName().equals("setPasswordPolicy") && method.getParameterTypes().length == 1) {
				Class<?> type = method.getParameterTypes()[0];
				if (type.isInstance(p)) {
					return p;
				}
				try {
					for (Constructor<?> c : type.getConstructors()) {
						if (c.getParameterTypes().length == 10) {
							return c.newInstance(p.getMinimumPassLength(), p.getMinimumCaps(), p.getMinimumDigits(),
									p.getMinimumSpecialChars(), p.getMinimumLowerCase(), p.getMaximumPasscodeAge(),
									p.getMinimumPasscodeTimeForExpiryWarning(), p.getMaximumFailedPasscodeAttempts(),
									p.getPasscodeHistory(), p.getPasscodeResetAllowed());
						}
					}
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		return p;
	}

	@SuppressWarnings("unchecked")
	@Override
	public ArrayList<String> getEnabledPackages() {
		return (ArrayList<String>) invoke("getEnabledPackages");
	}

	@Override
	public void setEnabledPackages(ArrayList<String> packages) {
		invoke("setEnabledPackages", packages);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ArrayList<String> getEnabledApplications() {
		return (ArrayList<String>) invoke("getEnabledApplications");
	}

	@Override
	public void setEnabledApplications(ArrayList<String> applications) {
		invoke("setEnabledApplications", applications);
	}
}
