/*
 * Receiving end of the callback. The constructor registers this object under DESCRIPTOR,
 * asInterface turns any IBinder into a CryptoCallback, and onTransact decodes an incoming onResult
 * transaction and calls the subclass's onResult with the rebuilt arguments.
 */
package com.galrodex.fastcac.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import com.selvato.BytePayload;

public abstract class CryptoCallbackStub extends Binder implements CryptoCallback {

    static final String DESCRIPTOR = "com.galrodex.fastcac.service.CryptoCallback";

    public CryptoCallbackStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder yields null. A local CryptoCallbackStub is found by queryLocalInterface and
     * returned itself, so same-process calls skip marshalling; any other binder is wrapped in a
     * new proxy.
     */
    public static CryptoCallback asInterface(IBinder obj) {
        if (obj == null) return null;
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin != null && iin instanceof CryptoCallback)
            return (CryptoCallback) iin;
        return new CryptoCallbackProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onResult: {
                // Throws if the caller's interface token is not DESCRIPTOR, so a parcel laid out
                // for another interface is rejected before it is misread.
                data.enforceInterface(DESCRIPTOR);
                int resultCode = data.readInt();
                // each nullable argument is preceded by a presence flag
                BytePayload payload = null;
                if (0 != data.readInt()) {
                    payload = BytePayload.CREATOR.createFromParcel(data);
                }
                ParcelFileDescriptor attachedFile = null;
                if (0 != data.readInt()) {
                    attachedFile = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                }
                this.onResult(resultCode, payload, attachedFile);
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Must match the code CryptoCallbackProxy sends; it equals FIRST_CALL_TRANSACTION, the first
     * code free for user calls.
     */
    static final int TRANSACTION_onResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
}
