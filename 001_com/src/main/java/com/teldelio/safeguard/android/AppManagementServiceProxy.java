/*
 * Routes lock, unlock, wipe and query requests from callers of the LockService interface to an
 * AppManagementService class loaded through a stored package context. Lock, unlock and wipe send
 * explicit Intents to that service. The other calls, such as isLocked, wipeDelayed,
 * activityStopCheckin and the lifecycle-manager getters, look up a same-named public method on the
 * service's singleton by reflection and call it. Every call goes through one process-wide instance
 * of this class, so the context given to the first getInstance call is the one used from then on.
 */
package com.teldelio.safeguard.android;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.teldelio.safeguard.util.ReflectionUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Class that provides the methods to have the service take a certain action.
 * The service class is loaded through the package context's ClassLoader and its methods
 * are reached by reflection or by Intents sent to the service.
 */
public class AppManagementServiceProxy implements LockService {
	
	/* Intent actions */
	private static final String	ACTION_WIPE		= "com.teldelio.safeguard.android.action.ACTION_WIPE";
	private static final String	ACTION_LOCK		= "com.teldelio.safeguard.android.action.ACTION_STOP_ALL";
	private static final String ACTION_UNLOCK	= "com.teldelio.safeguard.android.action.ACTION_ENABLE_ALL";
	
	/* Intent Extras */
	public static final String	EXTRA_ALWAYS_SHOW_LOCKSCREN	= "ALWAYS_SHOW_LOCKSCREN";
	/**
	 * Both constant names hold the same key, so putting either extra writes one Intent entry and
	 * the later put replaces the earlier one.
	 */
	public static final String	EXTRA_SHOW_APP_MENU			= EXTRA_ALWAYS_SHOW_LOCKSCREN;
	public static final String	EXTRA_BACKGROUND			= "BACKGROUND";
	
	/**
	 * Set on the first getInstance call and never cleared, so later calls get this object whatever
	 * context they pass.
	 */
	private static	AppManagementServiceProxy instance = null;

	private static final String TAG = AppManagementServiceProxy.class.getSimpleName();

	private Context			packageContext				= null;
	/**
	 * Holds the class loaded from the package context's ClassLoader. All reflective calls in
	 * getMethodAndInvoke depend on it, and it stays null if loading failed in the constructor.
	 */
	private Class<?> AppManagementServiceClass = null;

	private AppManagementServiceProxy(Context packageContext) {
		this.packageContext = packageContext;
		try {
			AppManagementServiceClass = packageContext.getClassLoader().loadClass("com.teldelio.safeguard.android.AppManagementService");
		} catch (ClassNotFoundException e) {
			// The failure is only printed, so construction still succeeds without the service
			// class.
			e.printStackTrace();
		}
	}
	
	/*
	 * Returns the instance of this class. If this instance hasn't been instantiated yet,
	 * it will create one.
	 */
	public static AppManagementServiceProxy getInstance(Context packageContext) {
		// The null check and the assignment are not guarded by a lock.
		if (instance == null) {
			Logger.debug(TAG, "creating new instance");
			instance = new AppManagementServiceProxy(packageContext);
			return instance;
		} else {
			Logger.debug(TAG, "returning existing instance");
			return instance;
		}
		
	}
		
	/*
	 * Get a method from AppManagementService and invoke it on its instance.
	 * The method invoked has the same name as the method calling this one.
	 * methodClasses: parameter types of the method
	 * parameters: the actual arguments
	 * returns: the returned Object from the AppManagementService method (null if a void)
	 */
	private Object getMethodAndInvoke(Class<?>[] methodClasses, Object[] parameters) throws InvocationTargetException {
		Object returnObject = null;
		try {
			// getInstance is looked up with no parameter types and invoked with a null receiver,
			// so it must be a public static no-argument method on the service class.
			Method instanceMethod = AppManagementServiceClass.getMethod("getInstance");
			Object instanceObject = instanceMethod.invoke(null);
			// The lookup pairs the name returned by ReflectionUtils.getCallingMethodName() with
			// methodClasses. Each caller's type array must match the service method's declared
			// signature exactly, or NoSuchMethodException results.
			Method actualMethod = AppManagementServiceClass.getMethod(ReflectionUtils.getCallingMethodName(), methodClasses);
			returnObject = actualMethod.invoke(instanceObject, parameters);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		// Returns null for a void method and also when a reflection exception above was caught and
		// printed. InvocationTargetException, raised when the service method itself throws, passes
		// to the caller.
		return returnObject;
	}
	
	
	@Override
	public boolean isLocked() {
		try {
			Object isLockedObject = getMethodAndInvoke(new Class[0], new Object[0]);
			// A null result fails this check, so a swallowed reflection error surfaces here as a
			// RuntimeException rather than as false.
			if (isLockedObject instanceof Boolean) {
				return (boolean) isLockedObject;
			} else {
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
			}
		} catch (InvocationTargetException e) {
			// Wraps the exception thrown inside the service method so that callers see an
			// unchecked exception.
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public void activityStopCheckin(Context context) {
		try {
			getMethodAndInvoke(new Class[] {Context.class}, new Object[] {context});
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public void clearLock4LockScreenTimeout() {
		try {
			getMethodAndInvoke(new Class[0], new Object[0]);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}
	
	
	@Override
	public void lock(Context context) {
		// The one-argument lock always sends false for the lockscreen extra.
		Intent intent = new Intent(ACTION_LOCK, null).putExtra(EXTRA_ALWAYS_SHOW_LOCKSCREN, false);
		// The explicit component built from packageContext sends the Intent straight to the
		// service class by name, without action-based resolution.
		intent.setComponent(new ComponentName(packageContext, "com.teldelio.safeguard.android.AppManagementService"));
		packageContext.startService(intent);
	}
	
	@Override
	public void lock(Context context, boolean alwaysShowLockscreen) {
		Intent intent = new Intent(ACTION_LOCK, null).putExtra(EXTRA_ALWAYS_SHOW_LOCKSCREN, alwaysShowLockscreen);
		intent.setComponent(new ComponentName(packageContext, "com.teldelio.safeguard.android.AppManagementService"));
		packageContext.startService(intent);
	}
	
	@Override
	public void unlock(Context context) {
		// The one-argument unlock always sends true, the reverse of the one-argument lock.
		Intent intent = new Intent(ACTION_UNLOCK, null).putExtra(EXTRA_ALWAYS_SHOW_LOCKSCREN, true);
		intent.setComponent(new ComponentName(packageContext, "com.teldelio.safeguard.android.AppManagementService"));
		packageContext.startService(intent);
	}
	
	@Override
	public void unlock(Context context, boolean alwaysShowLockscreen) {
		Intent intent = new Intent(ACTION_UNLOCK, null).putExtra(EXTRA_ALWAYS_SHOW_LOCKSCREN, alwaysShowLockscreen);
		intent.setComponent(new ComponentName(packageContext, "com.teldelio.safeguard.android.AppManagementService"));
		packageContext.startService(intent);
	}
	
	
	@Override
	public void wipe(Context context) {
		// The wipe Intent carries no extras, only the action.
		Intent intent = new Intent(ACTION_WIPE, null);
		intent.setComponent(new ComponentName(packageContext, "com.teldelio.safeguard.android.AppManagementService"));
		packageContext.startService(intent);
	}
	
	public void wipeDelayed(Context context, long delay) {
		try {
			// delay is boxed to Long in the argument array, and Method.invoke unboxes it to match
			// the primitive long.class parameter type.
			getMethodAndInvoke(new Class[] {Context.class, long.class}, new Object[] {context, delay});
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}
	
	
	@Override
	public boolean isAppInBackground(Context context) {
		try {
			Object isAppInBackground = getMethodAndInvoke(new Class[] {Context.class}, new Object[] {context});
			if (isAppInBackground instanceof Boolean) {
				return (boolean) isAppInBackground;
			} else {
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
			}
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	public MarkerInterface getSZLifecycleManager() {
		try {
			Object szLifecycleManagerObject = getMethodAndInvoke(new Class[0], new Object[0]);
			// The same reflective call gives one object that
			// getSZLifecycleManagerForCallbackRegistration also casts. Each getter accepts it only
			// if it implements that getter's return type.
			if (szLifecycleManagerObject instanceof MarkerInterface) {
				return (MarkerInterface) szLifecycleManagerObject;
			} else {
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
			}
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	/*
	 * Returns the service's lifecycle manager as Application.ActivityLifecycleCallbacks,
	 * so that callers can register it on an Application.
	 */
	@TargetApi(14)
	@Override
	public Application.ActivityLifecycleCallbacks getSZLifecycleManagerForCallbackRegistration() {
		try {
			Object szLifecycleManagerObject = getMethodAndInvoke(new Class[0], new Object[0]);
			// Any other type, including null, leads to the RuntimeException below.
			if (szLifecycleManagerObject instanceof Application.ActivityLifecycleCallbacks) {
				return (Application.ActivityLifecycleCallbacks) szLifecycleManagerObject;
			} else {
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
			}
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}


}
