package com.telravio.auth.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import java.util.List;

/**
 * @class ServiceManager2
 * provides access to the Telravio SSO service on device.
 */
public final class ServiceManager2 {
    private static ServiceManager2 instance;

    /**
     * Shared with ServiceBinding.onServiceConnected, which notifies on it to wake a waiting bind.
     */
    static Object lock = new Object();

    /**
     * Ctor
     */
    private ServiceManager2() {
    }

    /**
     * Get the ServiceManager singleton instance.
     * @return the ServiceManager singleton instance.
     */
    public static synchronized ServiceManager2 getInstance() {
        if (instance == null)
	       instance = new ServiceManager2();
        return instance;
    }
    
    /**
     * Returns the binding whether or not it connected, so callers must check isConnected.
     */
    public ServiceBinding getServiceBinding(Context context,String authType) {
        // Only one bind request to the service at a time
        synchronized (lock) {
            
            Log.i("ServiceManager", "getServiceConnection for "+authType);
            ServiceBinding binding = new ServiceBinding(this,authType);
    
            // Binds through the application context so the binding is not tied to the caller's
            // activity. BIND_AUTO_CREATE starts the service if it is not running.
            Intent intent = new Intent("com.telravio.sso.auth");
    		// The auth type is added as the intent category to select the service registered for
    		// that type.
    		intent.addCategory(authType);
    
            // Bind to the service. From API 29 the connection is delivered on its own thread, so
            // a caller on the main thread can wait for it below.
            if (explicit(context, intent) && (Build.VERSION.SDK_INT >= 29
                    ? context.getApplicationContext().bindService(intent,
                            Context.BIND_AUTO_CREATE, command -> new Thread(command).start(), binding)
                    : context.getApplicationContext().bindService(intent, binding,
                            Context.BIND_AUTO_CREATE))) {
                Log.i("ServiceManager", "serviceConnection bind succeeded for authtype: "+authType);
                // We successfully initiated a bind request, which is
                // asynchronous, so wait until the connection is available, unless the
                // callback needs this main thread (below API 29)
                if (binding.isConnected() == false && (Build.VERSION.SDK_INT >= 29
                        || Looper.myLooper() != Looper.getMainLooper())) {
                    try {
                        // wait releases the lock so the connect callback can take it and notify.
                        // The wait ends after at most 20000 ms (20 s) even if not connected, and
                        // an interrupt also ends it early.
                        lock.wait(20000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
             }
            Log.i("ServiceManager", "returning serviceConnection for authtype: "+authType);
            
            return binding;
        }
    }

    /**
     * Only a connected binding is stopped and unbound; an unconnected one is left as is.
     */
    public void disconnectService(ServiceBinding binding, Context context) {
        Log.i("ServiceManager", "disConnectService method called ");
        if(binding.isConnected()) {
            Intent intent = new Intent("com.telravio.sso.auth");
            if (explicit(context, intent))
                context.getApplicationContext().stopService(intent);
            Log.i("ServiceManager", "service is still connected unbind ");
            context.getApplicationContext().unbindService(binding);
        }
    }

    /**
     * Android 5.0 and later take only explicit service intents: names the installed service that
     * answers the intent's action and category. False when none does.
     */
    private static boolean explicit(Context context, Intent intent) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            return false;
        }
        intent.setClassName(services.get(0).serviceInfo.packageName, services.get(0).serviceInfo.name);
        return true;
    }
}
