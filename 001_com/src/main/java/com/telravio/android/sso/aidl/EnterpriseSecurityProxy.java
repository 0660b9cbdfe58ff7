/*
 * Sends IEnterpriseSecurityProvider calls across an IBinder as numbered transactions, in the
 * standard AIDL proxy layout. Each remote method writes the interface descriptor and then its
 * arguments into a fresh request Parcel, calls transact synchronously, and rethrows any exception
 * the remote side reported. Where a result is expected, it then reads a presence flag before
 * unmarshalling the result through its CREATOR. checkConnection alone sends nothing and only asks
 * whether the binder is alive.
 */
package com.telravio.android.sso.aidl;

import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Package-private, so instances are created within this package around a binder supplied by the
 * caller; the binder is its only state.
 */
class EnterpriseSecurityProxy implements IEnterpriseSecurityProvider {
	/**
	 * Set only in the constructor; if it is null, checkConnection and every transacting method
	 * throw NullPointerException on first use.
	 */
	private IBinder binder;
	
	EnterpriseSecurityProxy(IBinder binder) {
		this.binder = binder;
	}
	
	@Override
	public IBinder asBinder() {
		return binder;
	}

	@Override
    public AuthUserInformation getAuthUserInformation() throws RemoteException {
        // Request and reply come from the Parcel pool and must each be recycled once, which the
        // finally block below does on every path.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        AuthUserInformation result;
        try {
            // Must equal the descriptor the receiving side checks; otherwise that side rejects the
            // call before reading any argument.
            data.writeInterfaceToken("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
            // Flag 0 makes the call synchronous: the thread blocks until the reply is filled. The
            // boolean returned by transact is ignored.
            binder.transact(1, data, reply, 0);
            // Turns an exception written into the reply by the remote side into one thrown here,
            // so the result is read only after a normal reply.
            reply.readException();
            // A nonzero leading int means a result follows; zero yields null and nothing further
            // is read from the reply.
            result = (0!=reply.readInt()) ? AuthUserInformation.CREATOR
                .createFromParcel(reply) : null;
        } finally {
            // Runs even when transact or readException throws, so both pooled Parcels are returned
            // on success and on failure.
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public UserLookupResult lookupUsers(String[] domains) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        UserLookupResult result;
        try {
        	data.writeInterfaceToken("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
            // Arguments must be written in the same order the receiving side reads them for code
            // 2.
            data.writeStringArray(domains);
           binder.transact(2, data, reply, 0);
            reply.readException();
            result = (0!=reply.readInt()) ? UserLookupResult.CREATOR
                .createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public SecurityTokenResponse getSecurityToken(String packageName, boolean returnCookie) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        SecurityTokenResponse result;
        try {
        	data.writeInterfaceToken("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
            data.writeString(packageName);
            // The boolean travels as an int, 1 for true and 0 for false, and the receiving side
            // must decode it the same way.
            data.writeInt(returnCookie?1:0);
            binder.transact(3, data, reply, 0);
            reply.readException();
            result = (0!=reply.readInt()) ? SecurityTokenResponse.CREATOR
                .createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

	@Override
    public SecurityTokenDetailsResponse getSecurityTokenDetails(String packageName, boolean returnCookie)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        SecurityTokenDetailsResponse result;
        try {
        	data.writeInterfaceToken("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
            data.writeString(packageName);
            data.writeInt(returnCookie?1:0);
            // Same arguments as code 3, but the reply is unmarshalled as
            // SecurityTokenDetailsResponse, so the two codes must not be swapped.
            binder.transact(4, data, reply, 0);
            reply.readException();
            result = (0!=reply.readInt()) ? SecurityTokenDetailsResponse.CREATOR
                .createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public void clearSession() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
        	data.writeInterfaceToken("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
            // There are no arguments and no result, but readException is still needed to surface a
            // remote failure.
            binder.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
	
	@Override
    public void refreshSession() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
        	data.writeInterfaceToken("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
            binder.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public ServiceResponseBase sendServiceRequest(String serviceName, String queryString, byte[] payload,
            int type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        ServiceResponseBase result;
        try {
        	data.writeInterfaceToken("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
            data.writeString(serviceName);
            data.writeString(queryString);
            // The whole array is copied into the Parcel, so a payload too large for the binder
            // transaction buffer makes transact fail.
            data.writeByteArray(payload);
            data.writeInt(type);
            // Codes run from 1 to 10 across the methods, and each must stay unique.
            binder.transact(7, data, reply, 0);
            reply.readException();
            result = (0!=reply.readInt()) ? ServiceResponseBase.CREATOR
                .createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

	@Override
    public FileReadResponse readFile(String filePath, String queryString)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        FileReadResponse result;
        try {
        	data.writeInterfaceToken("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
            data.writeString(filePath);
            data.writeString(queryString);
            binder.transact(8, data, reply, 0);
            reply.readException();
            result = (0!=reply.readInt()) ? FileReadResponse.CREATOR
                .createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

	@Override
    public ServiceResponseBase invokeService(String packageName, String actionName)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        ServiceResponseBase result;
        try {
        	data.writeInterfaceToken("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
            data.writeString(packageName);
            data.writeString(actionName);
            // Codes 7, 9 and 10 all return ServiceResponseBase, so only the code decides which
            // remote operation runs.
            binder.transact(9, data, reply, 0);
            reply.readException();
            result = (0!=reply.readInt()) ? ServiceResponseBase.CREATOR
                .createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public void checkConnection() throws RemoteException {
        // Checks liveness locally without a transaction. DeadObjectException is a RemoteException,
        // so callers handle it like a failed call. A live result does not guarantee that a later
        // call succeeds.
        if (!binder.isBinderAlive()) {
            throw new DeadObjectException();
        }
    }

    @Override
    public ServiceResponseBase writeFile(String path, String packageName, byte[] content, int mode)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        ServiceResponseBase result;
        try {
            data.writeInterfaceToken("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
            data.writeString(path);
            data.writeString(packageName);
            data.writeByteArray(content);
            data.writeInt(mode);
            // content is copied whole into the request, with the same size limit as payload in
            // sendServiceRequest.
            binder.transact(10, data, reply, 0);
            reply.readException();
            result = (0!=reply.readInt()) ? ServiceResponseBase.CREATOR
                .createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

}
