package com.teldelio.browser;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceScreen;

import com.teldelio.safezone.android.dexconn.SZBasePreferenceActivity;

/**
 * Test-only: the preference page the dex connector runs when a preference screen names none.
 */
public class BrowserPreferencesPage extends SZBasePreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PreferenceScreen screen = activity.getPreferenceManager().createPreferenceScreen(activity);
		CheckBoxPreference images = new CheckBoxPreference(activity);
		images.setKey("load_images");
		images.setTitle("Load images");
		screen.addPreference(images);
		activity.setPreferenceScreen(screen);
	}
}
