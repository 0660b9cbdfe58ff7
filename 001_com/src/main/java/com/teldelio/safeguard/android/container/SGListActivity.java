/*
 * Puts a ListActivity under SGActivity's lock checks, secure-window flag and stop check-ins via
 * its static hooks, and substitutes Safeguard clipboard managers.
 */
package com.teldelio.safeguard.android.container;

import android.app.ListActivity;
import android.os.Bundle;

/**
 * Wrapper Activity for {@code ListActivity}.
 * The actual implementation of activity brokering is in the {@code SGActivity} class.
 *
 */
public class SGListActivity extends ListActivity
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
		// This resume check runs even when SafeGuardFlags.bypass is set.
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
		// Falls back to the framework when SGActivity returns null.
		return (systemService == null)? super.getSystemService(name) : systemService;
	}
}
