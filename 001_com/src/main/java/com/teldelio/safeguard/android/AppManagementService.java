/*
 * Keeps the container's lock state and turns lock, unlock and wipe requests into activity launches
 * and broadcasts. The public lock, unlock and wipe methods only build an explicit intent with an
 * action and extra, then start this service. onHandleIntent runs on the worker thread and
 * dispatches by action to executeLock, enableUnlock or executeWipe. The static locked flag is
 * shared by every instance: isLocked reads it under a static ReentrantLock that enableUnlock also
 * holds, while activityStopCheckin, clearLock4LockScreenTimeout and executeLock write it directly.
 * Foreground and lock-screen state come either from the running-task list or from
 * ActivityLifecycleManager, chosen by SafeGuardFlags.useLifecycleCallbacks.
 */
package com.teldelio.safeguard.android;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import com.teldelio.safeguard.SafeGuardFlags;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.util.StatusChecker;
import com.teldelio.safeguard.android.utils.NotificationBroadcaster;
import com.teldelio.safeguard.android.utils.SafeZoneUtils;
import com.teldelio.safeguard.cac.FastCACInterface;

import java.lang.reflect.Field;
import java.util.concurrent.locks.ReentrantLock;

public class AppManagementService
    extends
        IntentService
    implements
        LockService
{
	private static final String TAG						   = "AppManagementService";

	/**
	 * The action string values differ from the constant names, so compare actions through these
	 * constants and not by guessing the strings.
	 */
	private static final String ACTION_LOCK		           = "com.teldelio.safeguard.android.action.ACTION_STOP_ALL";
	private static final String ACTION_UNLOCK		       = "com.teldelio.safeguard.android.action.ACTION_ENABLE_ALL";
	private static final String ACTION_WIPE		           = "com.teldelio.safeguard.android.action.ACTION_WIPE";
    /**
     * Boolean extra read by onHandleIntent. For a lock, a missing value means false; for an
     * unlock, it means true, which matches the one-argument lock and unlock overloads.
     */
    public static final String EXTRA_ALWAYS_SHOW_LOCKSCREN = "ALWAYS_SHOW_LOCKSCREN";
    /**
     * Set to true on the LockScreenActivity intent only when executeLock finds the app in the
     * background and the lock screen is not forced.
     */
    public static final String EXTRA_BACKGROUND = "BACKGROUND";

    /**
     * Holds the same key string as EXTRA_ALWAYS_SHOW_LOCKSCREN, so writing either constant sets
     * the one extra that onHandleIntent reads.
     */
    public static final String EXTRA_SHOW_APP_MENU = "ALWAYS_SHOW_LOCKSCREN";
    /**
     * An intent to replay after an unlock that shows the app menu. enableUnlock starts it and sets
     * this field to null, unless its component is AppMenuActivity or ChangePasswordActivity. It
     * must carry an explicit component, because getComponent is dereferenced; a null component
     * throws, and that exception lands in enableUnlock's catch.
     */
    public static Intent intentFromOutside;

    /**
     * Starts true, so a new process begins locked. The volatile modifier makes a direct write
     * visible to readers on other threads.
     */
    private static volatile boolean locked = true;
    /**
     * Stopped and set to null when activityStopCheckin locks the container.
     */
    public static SGBrowserProxy proxy = null;
	
	/**
	 * Held by enableUnlock for its whole run and by isLocked, so isLocked does not return while an
	 * unlock is part way through.
	 */
	private static final ReentrantLock unlockSynchronizer  = new ReentrantLock();


    private static AppManagementService instance = null;
	
    /**
     * Builds an instance with new, separate from the one Android creates for startService. Because
     * the lock state is static, both instances see the same flag. The request methods need only
     * the Context they are given.
     */
    public static AppManagementService getInstance() {
        if(instance == null) {
            Logger.debug(TAG, "creating new instance");
            instance = new AppManagementService();
            return instance;
        }
        Logger.debug(TAG, "returning existing instance");
        return instance;
    }

	/**
	 * The name labels the worker thread. With intent redelivery on, an intent whose handling is
	 * cut short by the process being killed is delivered again when the service restarts.
	 */
	public AppManagementService()
	{
		super("AppManagementService");
		setIntentRedelivery(true);
	}

	@Override
    public void onCreate()
    {
	    super.onCreate();
    }

    @Override
    public boolean isLocked() {
        try {
            unlockSynchronizer.lock();
            return locked;
        } finally {
            unlockSynchronizer.unlock();
        }
    }
    
    /**
     * Locks when the app is in the background or the screen is off, and does nothing otherwise.
     */
    @Override
    public void activityStopCheckin(Context context) {
        // check if not in safeguard
        if(isAppInBackground(context) || !isScreenOn(context)) {
            // Only the step from unlocked to locked records the lock-screen timestamp. Repeated
            // check-ins while already locked keep the first timestamp.
            if(!isLocked()) {
                PolicyMgr.getInstance().setLockScreenTimestamp();
            }
            Log.d(TAG, "activityStopCheckin : container is locked");
            locked = true;
            if(AppManagementService.proxy != null) {
                proxy.stop();
                AppManagementService.proxy = null;
            }
            AppPreferences preferences = SZAndroidClientFactory.getAppPreferences();
            // AppManagementService$1 ends the CAC session off the calling thread, so this method
            // does not wait for the FastCAC service.
            new AppManagementService$1(this, preferences, context).execute(new Void[0]);
            Intent i = new Intent("com.teldelio.safeguard.android.action.ACTION_LOCK_NOTIFICATION");
            NotificationBroadcaster.getInstance(context.getApplicationContext()).send(i, true);
        }
    }

    /**
     * Clears the flag without taking unlockSynchronizer and without starting any activity or
     * broadcast.
     */
    @Override
    public void clearLock4LockScreenTimeout() {
        // clear the lock
        locked = false;
    }

    /**
     * Lock, unlock and wipe requests only build an explicit intent for this service and start it.
     * The work happens later, in onHandleIntent.
     */
    @Override
    public void lock(Context context) {
        Intent intent = new Intent(ACTION_LOCK, null, context, AppManagementService.class);
        intent.putExtra(EXTRA_ALWAYS_SHOW_LOCKSCREN, false);
        context.startService(intent);
    }

    @Override
    public void lock(Context context, boolean alwaysShowLockscreen) {
        Intent intent = new Intent(ACTION_LOCK, null, context, AppManagementService.class);
        intent.putExtra(EXTRA_ALWAYS_SHOW_LOCKSCREN, alwaysShowLockscreen);
        context.startService(intent);
    }

    @Override
    public void unlock(Context context) {
        Intent intent = new Intent(ACTION_UNLOCK, null, context, AppManagementService.class);
        intent.putExtra(EXTRA_ALWAYS_SHOW_LOCKSCREN, true);
        context.startService(intent);
    }

    @Override
    public void unlock(Context context, boolean alwaysShowLockscreen) {
        Intent intent = new Intent(ACTION_UNLOCK, null, context, AppManagementService.class);
        intent.putExtra(EXTRA_ALWAYS_SHOW_LOCKSCREN, alwaysShowLockscreen);
        context.startService(intent);
    }

    @Override
    public void wipe(Context context) {
        Intent intent = new Intent(ACTION_WIPE, null, context, AppManagementService.class);
        context.startService(intent);
    }

    /**
     * Schedules an ACTION_WIPE intent delay milliseconds from now on the since-boot clock, waking
     * the device if it is asleep; for example, a delay of 5000 fires about five seconds later. The
     * PendingIntent for the same intent is reused, so a second call before the alarm fires
     * replaces the first alarm instead of adding another.
     */
    public void wipeDelayed(Context context, long delay) {
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(ACTION_WIPE, null, context, AppManagementService.class);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, 0);
        mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, pendingIntent);
    }

    /**
     * Runs on the service's single worker thread, so queued lock, unlock and wipe requests are
     * handled one at a time in arrival order. Any other action is ignored.
     */
    @Override
	protected void onHandleIntent(Intent intent) {
		if (ACTION_LOCK.equals(intent.getAction()))
		{
            final boolean alwaysShowLockscreen = intent.getBooleanExtra(EXTRA_ALWAYS_SHOW_LOCKSCREN, false);
			executeLock(alwaysShowLockscreen);
		}
		else if (ACTION_UNLOCK.equals(intent.getAction()))
		{
            final boolean alwaysShowLockscreen = intent.getBooleanExtra(EXTRA_ALWAYS_SHOW_LOCKSCREN, true);
			enableUnlock(alwaysShowLockscreen);
		}
		else if (ACTION_WIPE.equals(intent.getAction()))
		{
			executeWipe(this);
		}
	}

    private void executeWipe(Context context) {
        // Nothing at all happens unless the SqlCipher store exists.
        if(SZSecurityLibFactory.getSqlCipherManager().exists(context)) {
            Logger.error(TAG, "application disabled");
            // FLAG_ACTIVITY_NEW_TASK is needed because a service, not an activity, starts
            // WipeActivity.
            Intent intent = new Intent(this, com.teldelio.safeguard.android.WipeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            // the service is not an activity, so the toast is posted to the main thread
            new Handler(Looper.getMainLooper()).post(new AppManagementService$2(this, context));
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Removes every notification this app has posted.
            notificationManager.cancelAll();
        }
    }

    private void executeLock(boolean alwaysShowLockscreen)
	{
        // If the lock screen is already on top, the request is dropped. No second lock screen is
        // stacked, and the flag is left as it is.
        if (!isAppShowingLockScreen(this))
        {
            Logger.debug(TAG, "Executing lock");
            locked = true;
            Intent intent = new Intent(this, LockScreenActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Example: with the app in the background and alwaysShowLockscreen false, the extra is
            // added. In the foreground, or when alwaysShowLockscreen is true, it is left out.
            if(isAppInBackground(this) && !alwaysShowLockscreen) {
                intent.putExtra(EXTRA_BACKGROUND, true);
            }
            startActivity(intent);
            Logger.debug(TAG, "Started lock screen activity");
            // A true status check queues a wipe intent. Intents are handled one at a time, so the
            // wipe runs after this lock finishes.
            if(StatusChecker.checkStatus(this)) {
                Logger.warn(TAG, "root detected, wiping");
                wipe(this);
            }
        }
	}

	private void enableUnlock(boolean alwaysShowLockscreen)
	{
        unlockSynchronizer.lock();
        // A request that arrives while the app is in the background leaves the container locked.
        if(!isAppInBackground(this)) {
            Logger.debug(TAG, "Executing unlock");
            // The flag is cleared before the try block, so the container stays unlocked even if a
            // later step throws.
            locked = false;
            
            // When alwaysShowLockscreen is false, only the flag changes: there is no broadcast, no
            // menu and no unlock notification.
            if(alwaysShowLockscreen) {
                try
                {
                    Intent i = new Intent();
                    i.setAction("com.teldelio.safeguard.android.action.ACTION_UNLOCK_NOTIFY");
                    sendBroadcast(i);

                    SafeZoneUtils.updatePackageStates(this, SZAndroidClientFactory.getPolicyMgr().getSupportedSlavePackages());
                    // AppMenuActivity is looked up by name. If that class is absent,
                    // ClassNotFoundException is caught below, and the steps after this point are
                    // skipped.
                    Class<?> appMenuActivityClass =  Class.forName("com.teldelio.safeguard.android.AppMenuActivity");
                    Intent intent = new Intent(this, appMenuActivityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    if(AppManagementService.intentFromOutside != null &&
                            !AppManagementService.intentFromOutside.getComponent().getClassName().equals("com.teldelio.safeguard.android.AppMenuActivity") &&
                            !AppManagementService.intentFromOutside.getComponent().getClassName().equals("com.teldelio.safeguard.android.ChangePasswordActivity")) {
                        AppManagementService.intentFromOutside.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(AppManagementService.intentFromOutside);
                        AppManagementService.intentFromOutside = null;
                    }
                    Intent unlockNotificationIntent = new Intent("com.teldelio.safeguard.android.action.ACTION_UNLOCK_NOTIFICATION");
                    // Bit 2 marks a provisioning that has just finished, and bit 1 an application
                    // that has just been created. Each source flag is reset so it is reported
                    // once. For example, both set gives 3, and only provisioning gives 2.
                    int bitmap = 0;
                    if(ProvisionActivity.provisioned) {
                        bitmap |= 2;
                        ProvisionActivity.provisioned = false;
                    }

                    Class<?> sgApplicationClass =  Class.forName("com.teldelio.safeguard.android.SafeGuardApplication");
                    Field justOnCreateField = sgApplicationClass.getField("justOnCreate");
                    // Passing null as the receiver requires justOnCreate to be static. getField
                    // finds only public fields; if the field is not found, NoSuchFieldException is
                    // caught below.
                    if(justOnCreateField.getBoolean(null)) {
                        bitmap |= 1;
                        justOnCreateField.setBoolean(null, false);
                    }
                    unlockNotificationIntent.putExtra("com.teldelio.safeguard.android.UNLOCK_BITMAP", bitmap);
                    NotificationBroadcaster.getInstance(getApplicationContext()).send(unlockNotificationIntent, true);
                }
                catch (Exception e)
                {
                    Logger.errorWithThrowable(TAG, "enableUnlock", e);
                }
            }
        }
        unlockSynchronizer.unlock();
	}
		

    /**
     * Without lifecycle callbacks, the top running task decides. An empty task list means
     * background. FastCAC on top counts as foreground when the login method is CAC or a smart-card
     * certificate exists. Any other top package counts as foreground when SafeZoneUtils matches
     * its signature.
     */
    @Override
    public boolean isAppInBackground(Context context) {
        if(!SafeGuardFlags.useLifecycleCallbacks)
        {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int loginMethod = SZAndroidClientFactory.getAppPreferences().getAuthMethod();
            boolean cacloginmethod = (loginMethod == AppPreferences.AUTH_CAC)? true: false;
            boolean cacAvailable = FastCACInterface.hasSmartCardCertificate(context);
            if(activityManager.getRunningTasks(1).isEmpty()) {
                return true;
            }
            // Example: with FastCAC on top, password login and no smart-card certificate, this is
            // false. The result then depends on the signature check of the FastCAC package.
            boolean fastCacForeground = (((activityManager.getRunningTasks(1).get(0).topActivity
                                    .getPackageName().equals("com.galrodex.fastcac")) && (cacloginmethod ||
                                                    cacAvailable)) ? true : false);
            boolean pkgSigMatches = SafeZoneUtils.isPackageSignatureMatching(context,
                    activityManager.getRunningTasks(1).get(0).topActivity.getPackageName());

            if(fastCacForeground || (!activityManager.getRunningTasks(1).isEmpty() && pkgSigMatches)) {
                // top activity belongs to FastCAC or to a package with a matching signature
                return false;
            }
            return true;
        }
        else {
            // With lifecycle callbacks, the answer is the inverse of
            // ActivityLifecycleManager.isAppInForeground.
            ActivityLifecycleManager lifeCycleMgr = ActivityLifecycleManager.getInstance();
            if(lifeCycleMgr.isAppInForeground()) {
                return false;
            }
            return true;
        }
    }

	/**
	 * Reports whether LockScreenActivity is showing. Without lifecycle callbacks it compares the
	 * class name of the top task's top activity, and an empty task list gives false. With
	 * lifecycle callbacks it asks ActivityLifecycleManager.
	 */
	@SuppressWarnings("all")
    private static boolean isAppShowingLockScreen(Context context)
    {
        if(!SafeGuardFlags.useLifecycleCallbacks) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return (!activityManager.getRunningTasks(1).isEmpty() && activityManager.getRunningTasks(1).get(0).topActivity
                    .getClassName().equals(LockScreenActivity.class.getName())) ? true : false;
        }
        else {
            ActivityLifecycleManager lifeCycleMgr = ActivityLifecycleManager.getInstance();
            if(lifeCycleMgr.isLockScreenShowing()) {
                return true;
            }
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm.isScreenOn();
    }

    /**
     * Both accessors return the same ActivityLifecycleManager singleton under different types. The
     * second type is the one that Application.registerActivityLifecycleCallbacks accepts.
     */
    public MarkerInterface getSZLifecycleManager() {
        return ActivityLifecycleManager.getInstance();
    }

    @Override
    public Application.ActivityLifecycleCallbacks getSZLifecycleManagerForCallbackRegistration() {
        return ActivityLifecycleManager.getInstance();
    }
}
