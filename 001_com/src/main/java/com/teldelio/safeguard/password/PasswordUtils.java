package com.teldelio.safeguard.password;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PasswordUtils {

	// Counts the characters of each class in the password, one per char index.
	public static PasswordRules analyzePassword(String password) {
		PasswordRules attributes = new PasswordRules(0,0,0,0,0);
	
		// length counts every char, and anything not upper case, lower case or a digit counts as
		// special, spaces included.
		for (int i = 0; i < password.length(); i++) {
			if (Character.isUpperCase(password.codePointAt(i))) {
				attributes.upperCase++;
			} else if (Character.isLowerCase(password.codePointAt(i))) {
				attributes.lowerCase++;
			} else if (Character.isDigit(password.codePointAt(i))) {
				attributes.digits++;
			} else {
				attributes.special++;
			}
			attributes.length++;
		}
	
		return attributes;
	}

	// Generate a new random password from the given rules. Null is
	// returned if the requested length is not positive. The password
	// holds the characters required by each class rule followed by
	// the maximum of the requested length and the rules' length of
	// characters taken from the full pool.
	public static String generatePassword(PasswordRules rules, int length) {

		final String upperCaseAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		final String numericCharacters = "0123456789";
		final String specialCharacters = "!@#$%^&*()-=_+";
		final String lowerCaseAlphabet = "abcdefghijklmnopqrstuvwxyz";

		// The character pool initially contains all of the sources.
		String characterAlphabet = upperCaseAlphabet + 
				           numericCharacters + 
				           specialCharacters + 
				           lowerCaseAlphabet;
	
		SecureRandom rand = new SecureRandom();

		// Enforce >= 1 len
		if (length <= 0)
			return null;

		// Copy the parse rules so we can modify them after this point.
		PasswordRules attributes = new PasswordRules(Math.abs(rules.length),
				Math.abs(rules.upperCase), Math.abs(rules.digits), Math.abs(rules.special),
				Math.abs(rules.lowerCase));

		// The filler length is the requested length or the rules' length,
		// whichever is greater
		int paramLen = Math.max(length, attributes.length);
		// Example: rules length 8, upper 1, digits 2, special 1, lower 0, requested length 6 gives
		// paramLen 8 and tempLen 12, so the password is 12 chars.
		int tempLen = paramLen + attributes.upperCase + attributes.digits + attributes.special
				+ attributes.lowerCase;

		StringBuilder password = new StringBuilder(tempLen);

		// Iterate over all of the rules, add characters as appropriate
		for (int i = 0; i < attributes.upperCase; ++i) {
			password.append(upperCaseAlphabet
					.charAt(rand.nextInt(upperCaseAlphabet.length())));
		}

		for (int i = 0; i < attributes.digits; ++i) {
			password.append(numericCharacters
					.charAt(rand.nextInt(numericCharacters.length())));
		}

		for (int i = 0; i < attributes.special; ++i) {
			password.append(specialCharacters
					.charAt(rand.nextInt(specialCharacters.length())));
		}

		for (int i = 0; i < attributes.lowerCase; ++i) {
			password.append(lowerCaseAlphabet
					.charAt(rand.nextInt(lowerCaseAlphabet.length())));
		}

		// Append the filler characters from the full pool and return the
		// password to the caller
		for (int i = 0; i < paramLen; ++i) {
			password.append(characterAlphabet.charAt(rand
					.nextInt(characterAlphabet.length())));
		}
	
		return password.toString();
	}

	// Return true if the password meets the requirements as listed
	// within 'rules'
	public static boolean meetsRequirements(String password,
			PasswordRules rules) {
		PasswordRules sumterms = analyzePassword(password);
		return rules.isMetBy(sumterms);
	}

	// Return the components missing to complete the password; specified
	// by 'rules'
	public static PasswordRules missingRequirements(String password,
			PasswordRules rules) {
		// A negative field in the result is the number of characters still short for that class;
		// buildRequirementsMessage relies on this.
		return analyzePassword(password).difference(rules);
	}

	// Given the password, return a string describing the components
	// missing to create a legal password specified by 'rules'.
	public static String buildRequirementsMessage(String password,
			PasswordRules rules) {
		PasswordRules missing = missingRequirements(password,rules);
		String output = "";

		// Only negative fields add a line. With nothing missing, the message is just the header
		// and the closing line. The length line has no singular form.
		output += "You need:\n";
		output += (missing.length < 0) ? "- " + Math.abs(missing.length)
				+ " more characters in length\n" : "";
		output += (missing.upperCase < 0) ? "- " + Math.abs(missing.upperCase)
				+ " more Uppercase character" +(Math.abs(missing.upperCase)>1?"s":"")+ "\n" : "";
		output += (missing.special < 0) ? "- " + Math.abs(missing.special)
				+ " more Special character" +(Math.abs(missing.special)>1?"s":"")+ "\n" : "";
		output += (missing.digits < 0) ? "- " + Math.abs(missing.digits)
				+ " more number" +(Math.abs(missing.digits)>1?"s":"")+ "\n" : "";
		output += (missing.lowerCase < 0) ? "- " + Math.abs(missing.lowerCase)
				+ " more lowercase character" +(Math.abs(missing.lowerCase)>1?"s":"")+ "\n" : "";
		output += "in your password.";

		return output;
	}

	// SHA-256 hash, Base64 encoded without line wraps.
	public static String hashSha256( String password ) {
		String hash = null;
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			// getBytes uses the platform default charset, so non-ASCII passwords hash differently
			// under different defaults. The method returns null if SHA-256 is unavailable.
			md.update(password.getBytes());
			hash = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return hash;
	}

	public static int currentUnixTime() {
		Date date = new Date();
		// Seconds since the epoch cast to int; the value wraps negative once it exceeds
		// Integer.MAX_VALUE.
		return (int)(date.getTime()/1000);
	}

	public static String currentTimestamp() {
		// Formats in the device's default time zone and locale.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss z");
		return sdf.format(new Date());
	}
	
}
