package com.teldelio.safeguard.android.container;

import android.app.NativeActivity;
import android.os.Bundle;

/**
 * Wrapper Activity for {@code NativeActivity}.
 * This activity can be subclassed if a container is required
 * to host NativeActivities that require activity brokering 
 * by SafeGuard.
 *
 */
public class SGNativeActivity extends NativeActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The shared hooks run unconditionally and before super.onCreate, so the lock check
		// precedes native setup.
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
		// Check-in follows super.onPause, matching the order in SGActivity.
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
		// A null result means the name is not a clipboard service, so the framework service is
		// returned.
		return (systemService == null)? super.getSystemService(name) : systemService;
	}
}
