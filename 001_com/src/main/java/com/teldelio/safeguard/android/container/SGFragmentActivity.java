/*
 * Brings support-library FragmentActivity screens under SGActivity's lock enforcement by calling
 * its static hook from each lifecycle callback, and takes clipboard services from SGActivity when
 * it supplies one.
 */
package com.teldelio.safeguard.android.container;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Wrapper Activity for {@code android.support.v4.app.FragmentActivity}.
 * The actual implementation of activity brokering is in the {@code SGActivity} class.
 *
 */
public class SGFragmentActivity extends FragmentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The hook runs before the super call, so a locked state is handled before the framework's
		// onCreate.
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
		// A non-null result from SGActivity replaces the framework's service.
		return (systemService == null)? super.getSystemService(name) : systemService;
	}
}
