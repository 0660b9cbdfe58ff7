/*
 * Client-side proxy that turns each IFastCACService call into a binder transaction on the remote
 * IBinder. Every method obtains a Parcel, writes the interface token and then its arguments in
 * declaration order, sends it under the matching TRANSACTION_ code from IFastCACServiceStub and
 * recycles the Parcel in finally. All calls except getStatus use FLAG_ONEWAY with no reply Parcel;
 * getStatus alone waits and reads a reply. The write order must stay in step with
 * IFastCACServiceStub.onTransact, which reads the same values in the same order.
 */
package com.galrodex.fastcac.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

class IFastCACServiceProxy implements IFastCACService {
    /**
     * The service's binder; every call is sent through it and asBinder hands it back unchanged.
     */
    private IBinder remote;

    IFastCACServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void registerCallback(CryptoCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            // A null callback is written as a null binder, which the stub turns back into a null
            // CryptoCallback; otherwise only the callback's binder crosses the process boundary.
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            // One-way: the call returns once queued, and anything registerCallback throws on the
            // service side is not reported back here.
            remote.transact(IFastCACServiceStub.TRANSACTION_registerCallback, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public int getStatus(String alias) throws RemoteException {
        Parcel _data = Parcel.obtain();
        // getStatus is the only method that needs a reply Parcel, since it is the only call that
        // waits for an answer.
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            _data.writeString(alias);
            // Flags 0 makes this a blocking call: transact waits until the service has filled
            // _reply.
            remote.transact(IFastCACServiceStub.TRANSACTION_getStatus, _data, _reply, 0);
            // Must run before readInt: it consumes the status header the stub writes with
            // writeNoException and rethrows an exception if the service side reported one instead.
            _reply.readException();
            _result = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public void hashData(byte[] data, byte[] salt, CryptoCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            // writeByteArray writes the length then the bytes; a null array is written as length
            // -1 and comes back as null from createByteArray on the stub side.
            _data.writeByteArray(data);
            _data.writeByteArray(salt);
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            remote.transact(IFastCACServiceStub.TRANSACTION_hashData, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void encryptData(String alias, byte[] plainData, int cipherChosen, CryptoCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            _data.writeString(alias);
            _data.writeByteArray(plainData);
            _data.writeInt(cipherChosen);
            // The callback binder is always the last field, so the stub reads it only after every
            // other argument.
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            remote.transact(IFastCACServiceStub.TRANSACTION_encryptData, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void loadKey(String alias, int cipherChosen, CryptoCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            _data.writeString(alias);
            _data.writeInt(cipherChosen);
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            remote.transact(IFastCACServiceStub.TRANSACTION_loadKey, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void queryKey(String alias, CryptoCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            _data.writeString(alias);
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            remote.transact(IFastCACServiceStub.TRANSACTION_queryKey, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void decryptData(String alias, byte[] cipherData, int cipherChosen, CryptoCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            _data.writeString(alias);
            _data.writeByteArray(cipherData);
            _data.writeInt(cipherChosen);
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            remote.transact(IFastCACServiceStub.TRANSACTION_decryptData, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void encryptBytes(byte[] certBytes, byte[] inputData, byte[] aad, CryptoCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            // certBytes, inputData and aad are three separate length-prefixed arrays, so an empty
            // aad (length 0) stays distinct from a null one (length -1).
            _data.writeByteArray(certBytes);
            _data.writeByteArray(inputData);
            _data.writeByteArray(aad);
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            remote.transact(IFastCACServiceStub.TRANSACTION_encryptBytes, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void encryptStream(String alias, byte[] aad, ParcelFileDescriptor inputFd, int cipherChosen, CryptoCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            _data.writeString(alias);
            _data.writeByteArray(aad);
            // A nullable descriptor gets a presence flag: for a null inputFd only the 0 is
            // written, and the next int the stub reads is cipherChosen.
            if ((inputFd != null)) {
                _data.writeInt(1);
                // Flags 0 leaves inputFd open in this process, so the caller keeps ownership of
                // its copy; the receiving process gets its own descriptor.
                inputFd.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            _data.writeInt(cipherChosen);
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            remote.transact(IFastCACServiceStub.TRANSACTION_encryptStream, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void decryptStream(byte[] certBytes, ParcelFileDescriptor padInputFd, byte[] aad, CryptoCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            _data.writeByteArray(certBytes);
            // Here the descriptor comes second, after certBytes, unlike encryptStream where it
            // follows alias and aad; each method's order is fixed by its stub case.
            if ((padInputFd != null)) {
                _data.writeInt(1);
                padInputFd.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            _data.writeByteArray(aad);
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            remote.transact(IFastCACServiceStub.TRANSACTION_decryptStream, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void decryptFile(byte[] certBytes, ParcelFileDescriptor outputFd, byte[] encryptedData, CryptoCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            _data.writeByteArray(certBytes);
            if ((outputFd != null)) {
                _data.writeInt(1);
                outputFd.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // With outputFd null only a 0 precedes this array, so the stub reads the flag and then
            // encryptedData directly.
            _data.writeByteArray(encryptedData);
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            remote.transact(IFastCACServiceStub.TRANSACTION_decryptFile, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void encryptStreamAuth(String alias, byte[] aad, ParcelFileDescriptor inputFd, int cipherChosen, boolean authRequired, byte[] inputData, CryptoCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            _data.writeString(alias);
            _data.writeByteArray(aad);
            if ((inputFd != null)) {
                _data.writeInt(1);
                inputFd.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            _data.writeInt(cipherChosen);
            // The boolean travels as an int, true as 1 and false as 0; the stub treats any
            // non-zero value as true.
            _data.writeInt(((authRequired) ? 1 : 0));
            // inputData is written after the descriptor and flag, so this call can carry both a
            // descriptor and an in-memory buffer.
            _data.writeByteArray(inputData);
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            remote.transact(IFastCACServiceStub.TRANSACTION_encryptStreamAuth, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void signStream(byte[] certBytes, byte[] aad, ParcelFileDescriptor inputFd, byte[] inputData, CryptoCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(IFastCACServiceStub.DESCRIPTOR);
            _data.writeByteArray(certBytes);
            _data.writeByteArray(aad);
            // signStream places the descriptor third, after certBytes and aad, matching the
            // TRANSACTION_signStream case.
            if ((inputFd != null)) {
                _data.writeInt(1);
                inputFd.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            _data.writeByteArray(inputData);
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            remote.transact(IFastCACServiceStub.TRANSACTION_signStream, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }
}
