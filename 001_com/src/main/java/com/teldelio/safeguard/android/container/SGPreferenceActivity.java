/*
 * Gives PreferenceActivity screens SGActivity's lock enforcement, secure window and check-ins by
 * calling its static hooks, and takes clipboard services from SGActivity first.
 */
package com.teldelio.safeguard.android.container;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Wrapper Activity for {@code PreferenceActivity}.
 * The actual implementation of activity brokering is in the {@code SGActivity} class.
 *
 */
public class SGPreferenceActivity extends PreferenceActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		SGActivity.onCreate(this);

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart()
	{
		SGActivity.onStart(this);

		super.onStart();
	}

	@Override
	protected void onResume()
	{
		SGActivity.onResume(this);

		super.onResume();
	}

	@Override
	protected void onPause()
	{
		// The framework pause runs before the check-in.
		super.onPause();

		SGActivity.onPause(this);
	}

	@Override
	protected void onStop()
	{
		SGActivity.onStop(this);

		super.onStop();
	}

	@Override
	public Object getSystemService(String name)
	{
		Object 	systemService;
					    
		systemService = SGActivity.getSystemService(this, name);
		// Clipboard names get a Safeguard manager; other names go to the framework.
		return (systemService == null)? super.getSystemService(name) : systemService;
	}
}
