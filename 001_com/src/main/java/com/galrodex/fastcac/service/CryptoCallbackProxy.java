package com.galrodex.fastcac.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import com.selvato.BytePayload;

class CryptoCallbackProxy implements CryptoCallback {
    private IBinder remote;
    CryptoCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResult(int resultCode, BytePayload data, ParcelFileDescriptor attachedFile) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(CryptoCallbackStub.DESCRIPTOR);
            _data.writeInt(resultCode);
            // 1 marks a present value, 0 a null one
            if ((data != null)) {
                _data.writeInt(1);
                data.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if ((attachedFile != null)) {
                _data.writeInt(1);
                attachedFile.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // FLAG_ONEWAY with a null reply means no result or remote exception comes back;
            // transact returns once the call is queued.
            remote.transact(CryptoCallbackStub.TRANSACTION_onResult, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }
}
