/*
 * Applies SGActivity's static lock, secure-window and check-in hooks to an ActivityGroup, and
 * substitutes its clipboard managers in getSystemService.
 */
package com.teldelio.safeguard.android.container;

import android.app.ActivityGroup;
import android.os.Bundle;

/**
 * SGActivityGroup - Wrapper Activity for {@code ActivityGroup}.
 * The actual implementation of activity brokering is in the {@code SGActivity} class.
 *
 */
public class SGActivityGroup extends ActivityGroup
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// No sgBypass() check is possible here because this class does not extend SGActivity;
		// SafeGuardFlags.bypass is still honoured inside the hook.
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
		// Falls back to the framework only when SGActivity offers no substitute.
		return (systemService == null)? super.getSystemService(name) : systemService;
	}
}
