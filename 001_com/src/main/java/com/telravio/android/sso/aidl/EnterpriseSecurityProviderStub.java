/*
 * Service-side dispatch for IEnterpriseSecurityProvider. asInterface turns a binder into that
 * interface for callers. onTransact takes each numbered incoming call, checks the interface token,
 * reads the arguments in a fixed order, runs the abstract method a subclass supplies and writes
 * the result into the reply. The descriptor string in each check must match the one the caller
 * writes. Each reply that returns an object holds the no-exception header, then 1 and the object's
 * fields, or 0 for null.
 */
package com.telravio.android.sso.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EnterpriseSecurityProviderStub  extends Binder implements IEnterpriseSecurityProvider {

    public EnterpriseSecurityProviderStub() {
    }

    /**
     * Cast an IBinder object into an IEnterpriseSecurityProvider interface,
     * generating a proxy if needed.
     */
    public static IEnterpriseSecurityProvider asInterface(IBinder obj) {
        // A null binder yields null, so callers must check the result before use.
        if ((obj == null)) {
            return null;
        }
        // When the binder reports a local interface for this descriptor that implements the
        // interface, that object is used as is; otherwise the binder is wrapped in an
        // EnterpriseSecurityProxy.
        IInterface iin = obj.queryLocalInterface("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
        if (((iin != null) && (iin instanceof IEnterpriseSecurityProvider))) {
            return ((IEnterpriseSecurityProvider) iin);
        }
        return new EnterpriseSecurityProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        // The stub is itself the Binder, so it returns itself.
        return this;
    }

    /**
     * The service answers in this process, so its binder is alive.
     */
    @Override
    public void checkConnection() {
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes 1 to 10 match the interface calls. For each, the caller must write the token and
        // then the arguments in exactly the order the case reads them, or values land in the wrong
        // parameters.
        switch (code) {
            // Answers a descriptor query with the interface name; no token is read for this code.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
                return true;
            }

            case 2: {
                // enforceInterface throws a SecurityException when the token in data differs,
                // before any argument is read.
                data.enforceInterface("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
                // A null array written by the caller comes back as null and is passed to
                // lookupUsers unchanged.
                String additionalAttributes[] = data.createStringArray();
                UserLookupResult _result = this.lookupUsers(additionalAttributes);
                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object as a
                    // return value.
                    _result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 1: {
                data.enforceInterface("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
                AuthUserInformation _result = this.getAuthUserInformation();
                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 3: {
                data.enforceInterface("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
                String resourceUrl = data.readString();
                // Booleans travel as ints: 0 is false and any other value, such as 1 or 2, is
                // true.
                boolean ensureRefreshed = (0 != data.readInt());
                SecurityTokenResponse _result = this.getSecurityToken(resourceUrl, ensureRefreshed);
                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 4: {
                data.enforceInterface("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
                String url = data.readString();
                boolean ensureRefresh = (0 != data.readInt());;
                SecurityTokenDetailsResponse _result = this.getSecurityTokenDetails(url,ensureRefresh);
                reply.writeNoException();
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 5: {
                data.enforceInterface("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
                // Void calls reply with only the no-exception header, with no flag or object after
                // it.
                this.clearSession();
                reply.writeNoException();
                return true;
            }

            case 6: {
                data.enforceInterface("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
                this.refreshSession();
                reply.writeNoException();
                return true;
            }

            case 7: {
                data.enforceInterface("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
                String serviceUrl = data.readString();
                String serviceName = data.readString();
                // The byte array is read before the int type, so the caller must write them in
                // that order.
                byte[] serviceData = data.createByteArray();
                int type = data.readInt();
                ServiceResponseBase _result = this.sendServiceRequest(serviceUrl,serviceName,serviceData,type);
                reply.writeNoException();
                if (_result != null) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 8: {
                data.enforceInterface("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
                String folderPath = data.readString();
                String fileName = data.readString();
                // Folder path and file name are handed over as readFile's two arguments, in that
                // order.
                FileReadResponse _result = this.readFile(folderPath,fileName);
                reply.writeNoException();
                if (_result != null) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 9: {
                data.enforceInterface("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
                String serviceName = data.readString();
                String serviceParams = data.readString();

                ServiceResponseBase _result = this.invokeService(serviceName,serviceParams);
                reply.writeNoException();
                if (_result != null) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 10: {
                data.enforceInterface("com.telravio.android.sso.aidl.IEnterpriseSecurityProvider");
                String path = data.readString();
                String packageName = data.readString();
                byte[] content = data.createByteArray();
                // mode is passed through unchanged; the interface documents it as a Context file
                // mode in which MODE_APPEND appends.
                int mode = data.readInt();
                ServiceResponseBase _result = this.writeFile(path, packageName, content, mode);
                reply.writeNoException();
                if (_result != null) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
        }
        // Other codes fall to Binder.onTransact, which handles the built-in codes and returns
        // false for unknown ones.
        return super.onTransact(code, data, reply, flags);
    }

}
