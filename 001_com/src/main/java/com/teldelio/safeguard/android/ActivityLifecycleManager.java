package com.teldelio.safeguard.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.WindowManager;

import com.teldelio.safeguard.cac.FastCACInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This class serves as an abstraction layer for specifying application
 * lifecycle methods. A few of these methods are Application context
 * specific, versus being Activity specific.
 */
public final class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks, MarkerInterface {

    /**
     * Every lifecycle callback logs under this tag, including the per-resume display rotation and
     * size.
     */
    private static final String LOG_TAG = "SZLifecycleManager";

    /**
     * Counts visible activities, ignoring stop/resume pairs caused by configuration changes.
     * handleStopped clamps it at zero, and the app counts as foreground while it is above zero.
     */
    private AtomicInteger activeActivities = new AtomicInteger(0);

    /**
     * Keyed by getLocalClassName(), so all instances of one activity class share one record. Each
     * instance's own state sits in the record's SparseArray, keyed by System.identityHashCode.
     */
    private Map<String, ActivityRecord> activityRecords = new HashMap<String, ActivityRecord>();

    private Context appContext;

    /**
     * Volatile because isLockScreenShowing reads it without holding the monitor.
     */
    private volatile String lastResumedActivity;

    private static ActivityLifecycleManager instance;

    /**
     * Lazily created under the class lock so every caller shares the same counts and records.
     */
    public synchronized static ActivityLifecycleManager getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleManager();
        }
        return instance;
    }

    /**
     * Private constructor
     */
    private ActivityLifecycleManager() {

    }

    /**
     * Returns an indication to the caller as to whether or not the Safeguard
     * application is in the foreground (has focus). This is more complicated
     * than simply checking the "active activities count" if the FastCAC app is
     * installed as well. In that case, we must query the running tasks to see if
     * fastcac is in the foreground. In addition, there is no lifecycle hooks to
     * register so we'll have to rely on checking each time we need to check.
     * 
     * @return <code>true</code> if application is detected as being in the
     *         foreground <code>false</code> in any other case.
     */
    public synchronized boolean isAppInForeground() {
        // Stays true only on the branch where a lock applies and the checked package is on top.
        boolean isFgRunning = true;
        try {
            // isLockRequired is evaluated first, so the running-task query only happens when a
            // lock applies. Any exception falls back to the activity count, for example when
            // appContext is still null before the first onActivityCreated or the task list is
            // empty.
            if (isLockRequired() && isFastCacInForeground()) {
                Log.d(LOG_TAG, "FastCAC is running");
                Log.d(LOG_TAG, "isApplicationInForeground: true");
            } else {
                Log.d(LOG_TAG, "isApplicationInForeground: " + (activeActivities.get() > 0));
                isFgRunning = activeActivities.get() > 0;
            }
        } catch (Exception err) {
            Log.e(LOG_TAG, "Error checking if FastCAC is running.", err);
            Log.d(LOG_TAG, "isApplicationInForeground: " + (activeActivities.get() > 0));
            isFgRunning = activeActivities.get() > 0;
        }

        return isFgRunning;
    }

    /**
     * Returns an indication to the caller as to whether or not a lock screen is
     * the last resumed activity
     */
    public boolean isLockScreenShowing() {
        // getLocalClassName() equals getSimpleName() only for activities directly in the
        // application package. Activities in a subpackage never match here.
        return lastResumedActivity != null && (lastResumedActivity.equals(LockScreenActivity.class.getSimpleName())
                || lastResumedActivity.equals(UnlockTokenScreenActivity.class.getSimpleName()));
    }

    /*
     * This method gets called when any activity in our app gets resumed.
     * It updates the active activities count unless the activity is resuming
     * after a configuration change or from a paused state.
     */
    private void handleResumed(Activity activity) {
        // Query the WindowManager for display information
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);

        // Log onResumed
        String actName = activity.getLocalClassName();

        // Pull the current rotation
        int rotation = display.getRotation();

        Log.d(LOG_TAG, "Resumed: " + actName + "(" + System.identityHashCode(activity) + ") Rotation: " + rotation + " Size: " + size.toString());
        // Obtain the activity's record
        SparseArray<LifecycleState> tmp;
        // The record is created in onActivityCreated. A resume for a class whose creation was not
        // seen makes this null, and the next line throws.
        ActivityRecord record = activityRecords.get(actName);

        // Now, check to see if this activity is being resumed due to a
        // configuration change (rotation for example)
        if (!record.isChangingConfigurations()) {
            // Obtain the sparse array
            tmp = record.getInstanceStates();
            // The identity hash tells apart several live instances of the same activity class.
            int instanceHash = System.identityHashCode(activity);
            LifecycleState state = tmp.get(instanceHash);

            // Untracked instances fall back to the class-wide state.
            if (null == state) {
                Log.w(LOG_TAG, "Instance State was not found!  Using general activity state...");
                state = record.getState();
            }

            // This runs before onActivityResumed stores RESUMED, so it sees the previous state.
            // Create, start, resume counts +1 because the state is STARTED. Pause, resume changes
            // nothing. Pause, stop, start, resume gives -1 at the stop and +1 here.
            if (!state.equals(LifecycleState.PAUSED)) {
                // The activity was not resumed from a paused state, so it
                // counts as a newly active activity.
                activeActivities.incrementAndGet();
            }
        }

        // Set the last RESUMED activity to this one
        lastResumedActivity = actName;

        // Since we're here, we know that we're no longer changing configurations.  Either
        // it was true before or we just experience a configuration change.  With this
        // new 'resume' event, it can go back now be false.
        record.setChangingConfigurations(false);        

        Log.i(LOG_TAG, "Resumed: " + activeActivities);
    }

    /**
     * Obtains the current display rotation
     */
    private int getDisplayRotation(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        return display.getRotation();
    }

    /**
     * Obtains the display size
     */
    private Point getDisplaySize(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return size;
    }

    /*
     * This method gets called when an activity in our app is stopped. The {@link Activity#isChangingConfigurations()}
     * method is used to avoid counting an 'activity stopped' event that is followed by a resumed event due
     * to a configuration change.
     */
    private void handleStopped(Activity activity) {
        final SparseArray<LifecycleState> tmp;

        // Log onStopped
        String actName = activity.getLocalClassName();

        // Pull the current rotation
        int rotation = getDisplayRotation(activity);       
        Point size = getDisplaySize(activity);

        Log.d(LOG_TAG, "Stopped: " + actName + "(" + System.identityHashCode(activity) + ") Rotation: " + rotation + " Size: " + size.toString());

        // Update the record to include whether the application called 'onStopped' due to a configuration change.
        ActivityRecord record = activityRecords.get(actName);
        // Stored so the resume that follows a configuration-change stop also skips counting.
        // handleResumed clears it.
        record.setChangingConfigurations(activity.isChangingConfigurations());

        // Check to see if we're stopped for configuration reasons.
        if (!record.isChangingConfigurations()) {
            // Obtain the sparse array
            tmp = record.getInstanceStates();
            int instanceHash = System.identityHashCode(activity);
            LifecycleState state = tmp.get(instanceHash);

            if (null == state) {
                Log.w(LOG_TAG, "Instance State was not found!  Using general activity state...");
                state = record.getState();
            }

            // If we're in a paused state, then we know that we transitioned from resumed to paused to
            // stopped.
            if (state.equals(LifecycleState.PAUSED)) {
                // This mirrors the increment in handleResumed: only a stop that follows a pause
                // gives back the count.
                activeActivities.decrementAndGet();
            } else {
                Log.w(LOG_TAG, "Stopped called when instance state is: " + state.toString());
            }

            // Clamping keeps a stray stop from pushing the count below zero, which would hide
            // later foregrounding.
            if (activeActivities.get() < 0) {
                Log.w(LOG_TAG, "activeActivities count < 0! onStop activity: " + actName);
                activeActivities.set(0);
            }
        }

        Log.i(LOG_TAG, "Stopped: " + activeActivities);
        // Runs on every stop, including configuration-change stops.
        AppManagementService.getInstance().activityStopCheckin(activity);
    }

    /**
     * Helper method to check if lock is required
     */
    private boolean isLockRequired() {
        boolean lockRequired = false;
        // Check if the auth method lock or Smart Card is required
        boolean authMethodLockRequired = SZAndroidClientFactory.getAppPreferences().getAuthMethod() == AppPreferences.AUTH_CAC;
        boolean smartCardLockRequired = FastCACInterface.hasSmartCardCertificate(appContext);

        // Check if either are true
        if (authMethodLockRequired || smartCardLockRequired) {
            lockRequired = true;
        }
        return lockRequired;
    }

    /**
     * Helper method to check if fastcac is running in foreground. This only checks package name
     */
    private boolean isFastCacInForeground() {
        boolean isRunning = false;
        ActivityManager manager = (ActivityManager) appContext.getSystemService(Activity.ACTIVITY_SERVICE);
        // Get the running activity on top.
        if (manager.getRunningTasks(1).isEmpty()) {
            return false;
        }
        ComponentName componentInfo = manager.getRunningTasks(1).get(0).topActivity;
        String packageName = componentInfo.getPackageName();
        // Only the package name is compared, not which activity is on top.
        if (packageName.equals("com.galrodex.fastcac")) {
            isRunning = true;
        }
        return isRunning;

    }

    /*
     * (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityCreated(android.app.Activity,
     * android.os.Bundle)
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Obtain the application context if we don't already have it.
        if (null == this.appContext) {
            // Keeping the application context avoids holding a reference to the first activity.
            this.appContext = activity.getApplicationContext();
        }
        String actName = activity.getLocalClassName();
        int hashCode = System.identityHashCode(activity);

        // Check to see if the activity has already made it to the HashMap
        if (!activityRecords.containsKey(actName)) {
            // Activity is being created but doesn't yet exist in our activity hash table.
            // Create a new entry owned by this manager.
            ActivityRecord record = new ActivityRecord(this);
            // Force the state of this specific instance to be 'Created'.
            record.getInstanceStates().put(hashCode, LifecycleState.CREATED);
            // Add this new record to the hash table.
            activityRecords.put(actName, record);
        } else {
            // If the activity exists, then just update the state.
            ActivityRecord record = activityRecords.get(actName);
            record.setState(LifecycleState.CREATED);
            record.getInstanceStates().put(hashCode, LifecycleState.CREATED);
        }

        Log.d(LOG_TAG, "Created: " + actName + "(" + System.identityHashCode(activity) + ")");
    }

    /*
     * (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityStarted(android.app.Activity)
     */
    @Override
    public void onActivityStarted(Activity activity) {
        // Update the record's state to demonstrate that this time around, a new activity is being 'started'
        ActivityRecord record = activityRecords.get(activity.getLocalClassName());
        record.setState(LifecycleState.STARTED);

        // Force the hash-table for each specific instance of this activity to be 'STARTED'
        int instanceHash = System.identityHashCode(activity);
        record.getInstanceStates().put(instanceHash, LifecycleState.STARTED);
        Log.d(LOG_TAG, "Started: " + activity.getLocalClassName() + "(" + instanceHash + ")");
    }

    /**
     * This method is called every time an activity is resumed. It updates the active activities count and
     * marks the activity record as 'RESUMED'.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // This must run before RESUMED is stored, because the counting decision reads the
        // pre-resume state.
        handleResumed(activity);

        ActivityRecord record = activityRecords.get(activity.getLocalClassName());
        record.setState(LifecycleState.RESUMED);

        int instanceHash = System.identityHashCode(activity);
        record.getInstanceStates().put(instanceHash, LifecycleState.RESUMED);
    }

    /*
     * (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityPaused(android.app.Activity)
     */
    @Override
    public void onActivityPaused(Activity activity) {
        // Paused event can be called as a result of a change in activity or configuration (orientation change for example).
        ActivityRecord record = activityRecords.get(activity.getLocalClassName());
        record.setState(LifecycleState.PAUSED);

        // Force the hash-table for each specific instance of this activity to be 'PAUSED'
        int instanceHash = System.identityHashCode(activity);
        record.getInstanceStates().put(instanceHash, LifecycleState.PAUSED);
        Log.d(LOG_TAG, "Paused: " + activity.getLocalClassName() + "(" + instanceHash + ")");
    }

    /*
     * (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityStopped(android.app.Activity)
     */
    @Override
    public void onActivityStopped(Activity activity) {
        // Update the active count first, then the specified activity record's state.
        handleStopped(activity);
        ActivityRecord record = activityRecords.get(activity.getLocalClassName());
        // This is set only after handleStopped, which needs to see PAUSED to decrement the count.
        record.setState(LifecycleState.STOPPED);

        // Force the hash-table for each specific instance of this activity to be 'STOPPED'
        int instanceHash = System.identityHashCode(activity);
        record.getInstanceStates().put(instanceHash, LifecycleState.STOPPED);        
    }

    /*
     * (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivitySaveInstanceState(android.app.Activity,
     * android.os.Bundle)
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /*
     * (non-Javadoc)
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityDestroyed(android.app.Activity)
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Obtain the specific activity record
        ActivityRecord record = activityRecords.get(activity.getLocalClassName());
        // The record stays in the map. A later onActivityCreated for the same class reuses it.
        record.setState(LifecycleState.DESTROYED);

        // Dropping the entry keeps a later instance that gets the same identity hash from
        // inheriting stale state.
        int instanceHash = System.identityHashCode(activity);

        // Delete this instance from our list.
        record.getInstanceStates().delete(instanceHash);
        Log.d(LOG_TAG, "Activity Destroyed: " + activity.getLocalClassName());
    }
}
