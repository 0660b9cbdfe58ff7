/*
 * Gives AccountAuthenticatorActivity screens the lock checks, secure-window flag, stop check-ins
 * and clipboard substitution of SGActivity by calling its static hooks from each lifecycle
 * callback. These hooks always run, because sgBypass() exists only on SGActivity subclasses.
 */
package com.teldelio.safeguard.android.container;

import android.accounts.AccountAuthenticatorActivity;
import android.os.Bundle;

/**
 * Wrapper Activity for {@code AccountAuthenticatorActivity}.
 * The actual implementation of activity brokering is in the {@code SGActivity} class.
 *
 */
public class SGAccountAuthenticatorActivity extends AccountAuthenticatorActivity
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
		// super.onPause runs before the check-in, while every other hook here runs before its
		// super call.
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
		// A null from SGActivity means there is no substitute for this name, so the framework's
		// service is returned.
		return (systemService == null)? super.getSystemService(name) : systemService;
	}
}
