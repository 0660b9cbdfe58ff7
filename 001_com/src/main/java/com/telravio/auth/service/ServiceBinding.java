/*
 * Receives the connection callbacks for one bind to the SSO service and keeps the resulting
 * interface and a connected flag. On connect it sets both and wakes the thread waiting on
 * ServiceManager2.lock in getServiceBinding; on disconnect it clears them.
 */
package com.telravio.auth.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telravio.android.sso.aidl.EnterpriseSecurityProviderStub;
import com.telravio.android.sso.aidl.IEnterpriseSecurityProvider;

/**
 * @class ServiceBinding
 * This class stores information about the service connection
 * which is binding to the SSO service
 *
 */
public class ServiceBinding implements ServiceConnection {
    private boolean connected;
    final ServiceManager2 manager;
    private IEnterpriseSecurityProvider service;

	private String authType;

    public ServiceBinding(ServiceManager2 manager, String authType) {
        this.manager = manager;
        this.authType = authType;
    }
    public boolean isConnected() {
        return connected;
    }
    public IEnterpriseSecurityProvider getService() {
        return service;
    }
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = EnterpriseSecurityProviderStub.asInterface(binder);
        connected = true;
        // notify needs the monitor, and the waiter releases it inside lock.wait, so this block can
        // enter while getServiceBinding is still in its synchronized section; connected is already
        // true when the waiter wakes.
        synchronized(ServiceManager2.lock) {
            ServiceManager2.lock.notify();
        }
    }
    @Override
    public void onServiceDisconnected(ComponentName name) {
        connected = false;
        service = null;
    }
}
