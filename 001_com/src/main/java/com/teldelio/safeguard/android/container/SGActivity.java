/*
 * Enforces the app lock across activity lifecycles: each lifecycle override forwards to a static
 * hook that asks AppManagementService for the lock state on create, start and resume, and reports
 * activityStopCheckin on pause and stop. The same static hooks are called by the SG wrapper
 * activities, which extend other Activity base classes. getSystemService substitutes Safeguard
 * clipboard managers for two clipboard names and leaves every other name to the framework. A
 * subclass returning true from sgBypass() skips all hooks, while SafeGuardFlags.bypass skips the
 * create and start lock checks and both check-ins but not the resume check.
 */
package com.teldelio.safeguard.android.container;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.ServiceManager;
import android.util.Log;
import android.view.WindowManager;

import com.teldelio.safeguard.SafeGuardFlags;
import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.android.AppManagementService;
import com.teldelio.safeguard.android.SZAndroidClientFactory;
import com.teldelio.safeguard.android.utils.SafeZoneUtils;
import com.teldelio.safeguard.content.SafeguardClipboardExManager;
import com.teldelio.safeguard.content.SafeguardClipboardManager;

/**
 * Super Activity Class.
 * This class checks the lock status of the device and enforces the lockscreen
 * whenever an attempt is made to bring up a new activity. Subclasses can skip
 * these checks by overriding {@code sgBypass()}.
 *
 */
public class SGActivity extends Activity
{	
	private static final String TAG = "SGActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The hook runs before the framework's onCreate, so the lock check and FLAG_SECURE happen
		// first.
		if (!sgBypass())
			onCreate(this);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onStart()
	{
		if (!sgBypass())
			onStart(this);
		super.onStart();
	}
	
	@Override
	protected void onResume()
	{
		if (!sgBypass())
			onResume(this);
		super.onResume();
	}
	
	@Override
	protected void onPause()
	{
		// Pause and stop call the framework first and notify the service afterwards, the reverse
		// of the create, start and resume order.
		super.onPause();
		if (!sgBypass())
			onPause(this);
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		if (!sgBypass())
			onStop(this);
	}
	
	   /**
     * Main entry point to decide system service for activities.
     * 
     * @return Requested system service for the requesting activity.
     */
	@Override
	public Object getSystemService(String name)
	{
		Object 	systemService;
			    
		// Null from the static helper means no substitute exists for this name, so the framework's
		// service is used.
		systemService = getSystemService(this, name);
		return (systemService == null)? super.getSystemService(name) : systemService;
	}

	/**
	 * Returning true skips every static hook from the instance callbacks, but getSystemService
	 * still substitutes clipboards.
	 */
	protected boolean sgBypass()
	{
		return false;
	}

    protected static void onCreate(Activity activity)
    {
    	AppLogger.log(TAG, "onCreate:" + activity.getLocalClassName());

    	// Check the lock status
		if (!SafeGuardFlags.bypass)
		{
        	checkLocked(activity);
		}

        // SDK_INT > 10 means API level 11 or later; there FLAG_SECURE keeps the window out of
        // screenshots and non-secure displays, except in debug-key builds.
        if ((Build.VERSION.SDK_INT > 10) && !(SafeZoneUtils.isSignedWithDebugKey(activity)))
        {
        	activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    				 	  WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    protected static void onStart(Activity activity)
    {
    	AppLogger.log(TAG, "onStart:" + activity.getLocalClassName());
    	
    	if (!SafeGuardFlags.bypass)
    	{
    		checkLocked(activity);
    	}
    }
	
    protected static void onResume(Activity activity)
    {
    	AppLogger.log(TAG, "onResume:" + activity.getLocalClassName());

    	// Unlike onCreate and onStart, this lock check runs even when SafeGuardFlags.bypass is
    	// set.
    	checkLocked(activity);
    }
	
    protected static void onPause(Activity activity)
    {
    	AppLogger.log(TAG, "onPause:" + activity.getLocalClassName());

    	if (!SafeGuardFlags.bypass)
    	{
			// onPause and onStop make the same check-in, so an activity that pauses and then stops
			// reports twice.
			SZAndroidClientFactory.getAppManagementService().activityStopCheckin(activity);
    	}
    }
	
    protected static void onStop(Activity activity)
    {
    	AppLogger.log(TAG, "onStop:" + activity.getLocalClassName());

    	if (!SafeGuardFlags.bypass)
    	{
			SZAndroidClientFactory.getAppManagementService().activityStopCheckin(activity);
    	}
    }
    
    /**
     * Does nothing unless the service reports locked. If checkLockScreenTimeoutPeriod then returns
     * true, the lock is cleared and the activity continues. An activity whose simple class name
     * contains ChangePasswordActivity also continues, but the lock is not cleared. Otherwise the
     * activity is replaced by the lock screen.
     */
    private static void checkLocked(Activity activity)
    {
        // Are we in locked mode?
        if (SZAndroidClientFactory.getAppManagementService().isLocked())
        {
        	
        	if(SZAndroidClientFactory.getPolicyMgr().checkLockScreenTimeoutPeriod(activity)){

        		if (!activity.getClass().getSimpleName().contains("ChangePasswordActivity")){

        			SZAndroidClientFactory.getAppManagementService().clearLock4LockScreenTimeout();
        		}
        		
        	}

        	else{	
        		
        			AppLogger.error(TAG, "SafeGuard is locked, loading lock screen instead of " + activity.getComponentName().getClassName());
        			// The blocked intent is kept in a static field so it outlives this activity;
        			// moveTaskToBack(true) sends the task back even when this activity is not its
        			// root.
        			AppManagementService.intentFromOutside = activity.getIntent();
        			activity.moveTaskToBack(true);
        			// lock receives the activity before finish() ends it.
        			SZAndroidClientFactory.getAppManagementService().lock(activity, true);
        			activity.finish();
        		
        	}
        }
    }
    
    /**
     * Java wrapper to get system service values for activities
     */
    public static Object getSystemService(Activity activity, String name)
    {
    	// Builds a new manager on every call for the clipboard service and for clipboardEx, and
    	// returns null for any other name. For example, "window" yields null, and the caller falls
    	// back to super.getSystemService.
    	Object service = null;
    	 					    
    	try {
    	if (Context.CLIPBOARD_SERVICE.equals(name))
    	{
    		Log.d(Context.CLIPBOARD_SERVICE, "returning " +
    						   Context.CLIPBOARD_SERVICE +
    						   " from getSystemService in " +
    						   activity.getClass().getSimpleName());
    		service = new SafeguardClipboardManager(activity, null);
    	}
    	else
		if ("clipboardEx".equals(name))
		{
			Log.d(Context.CLIPBOARD_SERVICE, "returning " + 
							   "clipboardEx" + 
							   " from getSystemService in " + 
							   activity.getClass().getSimpleName());
			service = new SafeguardClipboardExManager(activity, null);
		}
    	} catch (ServiceManager.ServiceNotFoundException e) {
    		// no system clipboard to stand in for: the framework's answer is used
    		Log.w(TAG, "clipboard service not found", e);
    	}
    	
    	return service;
    }	
}
