package com.teldelio.safeguard.password;

/**
 * Character counts of a password (see PasswordUtils.analyzePassword), or the minimum counts that a
 * password policy asks for.
 */
public class PasswordRules {

	public int length;
	public int upperCase;
	public int digits;
	public int special;
	public int lowerCase;

	public PasswordRules(int length, int upperCase, int digits, int special, int lowerCase) {
		this.length = length;
		this.upperCase = upperCase;
		this.digits = digits;
		this.special = special;
		this.lowerCase = lowerCase;
	}

	/**
	 * True when the given counts reach each of these minimums.
	 */
	public boolean isMetBy(PasswordRules counts) {
		return counts.length >= length && counts.upperCase >= upperCase && counts.digits >= digits
				&& counts.special >= special && counts.lowerCase >= lowerCase;
	}

	/**
	 * These counts less the given rules, field by field: a negative field is the number of
	 * characters of that class still missing.
	 */
	public PasswordRules difference(PasswordRules rules) {
		return new PasswordRules(length - rules.length, upperCase - rules.upperCase, digits - rules.digits,
				special - rules.special, lowerCase - rules.lowerCase);
	}

	@Override
	public String toString() {
		return "length=" + length + ", upperCase=" + upperCase + ", digits=" + digits + ", special=" + special
				+ ", lowerCase=" + lowerCase;
	}
}
