/*
 * Adds SGActivity's lock checks, secure window and stop check-ins to an ExpandableListActivity
 * through its static hooks, and prefers SGActivity's clipboard managers over the framework's.
 */
package com.teldelio.safeguard.android.container;

import android.app.ExpandableListActivity;
import android.os.Bundle;

/**
 * Wrapper Activity for {@code ExpandableListActivity}.
 * The actual implementation of activity brokering is in the {@code SGActivity} class.
 *
 */
public class SGExpandableListActivity extends ExpandableListActivity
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
		super.onPause();

		// Pause is the only callback that calls super before the hook.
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
		// Clipboard names get a Safeguard manager; every other name reaches the framework.
		return (systemService == null)? super.getSystemService(name) : systemService;
	}
}
