package com.telravio.appmanager;

/**
 * One managed setting of the app as the MDM agent holds it: a key and its value.
 */
public class AppSetting {

	private String key;

	private String value;

	public AppSetting(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return this.key;
	}

	public String getValue() {
		return this.value;
	}
}
