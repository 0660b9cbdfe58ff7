/*
 * Server-side dispatcher for IFastCACService: a subclass supplies the thirteen operations, and
 * onTransact decodes each incoming Parcel and calls the matching method. asInterface is what
 * clients use to turn a binder into an IFastCACService, wrapping remote binders in
 * IFastCACServiceProxy. Each case checks the interface token, reads the arguments in exactly the
 * order the proxy wrote them and returns true; only getStatus writes to reply, because the proxy
 * sends every other call one-way with nothing to answer.
 */
package com.galrodex.fastcac.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public abstract class IFastCACServiceStub extends Binder implements IFastCACService {

    /**
     * Must equal the token the proxy writes; enforceInterface in each case compares against it.
     */
    static final String DESCRIPTOR = "com.galrodex.fastcac.service.IFastCACService";

    public IFastCACServiceStub() {
    }

    /**
     * A null binder gives null. If queryLocalInterface finds an IFastCACService registered under
     * DESCRIPTOR it is returned directly and calls skip marshalling; any other binder is wrapped
     * in a new proxy.
     */
    public static IFastCACService asInterface(IBinder obj) {
        if (obj == null) return null;
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin != null && iin instanceof IFastCACService)
            return (IFastCACService) iin;
        return new IFastCACServiceProxy(obj);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Framework request for the interface name, answered with DESCRIPTOR and no interface
            // check.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_registerCallback: {
                // Throws SecurityException when the parcel's token is not DESCRIPTOR, so a parcel
                // built for another interface is rejected before its fields are misread.
                data.enforceInterface(DESCRIPTOR);
                CryptoCallback callback;
                // A null binder from the client becomes a null callback; a binder from another
                // process becomes a CryptoCallbackProxy, so calls on it go back across processes
                // one-way.
                callback = CryptoCallbackStub.asInterface(data.readStrongBinder());
                this.registerCallback(callback);
                return true;
            }
            case TRANSACTION_getStatus: {
                data.enforceInterface(DESCRIPTOR);
                String alias;
                alias = data.readString();
                // If getStatus throws a RuntimeException, the Binder framework reports it through
                // reply in place of these writes, and the proxy's readException rethrows it.
                int _result = this.getStatus(alias);
                // Header and value order must match the proxy: readException consumes this header
                // before readInt reads the status.
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_hashData: {
                data.enforceInterface(DESCRIPTOR);
                byte[] hashInput;
                // createByteArray returns null when the proxy wrote null (length -1) and an empty
                // array for length 0.
                hashInput = data.createByteArray();
                byte[] salt;
                salt = data.createByteArray();
                CryptoCallback callback;
                callback = CryptoCallbackStub.asInterface(data.readStrongBinder());
                // Nothing is written to reply: the proxy sends this call one-way and passes no
                // reply Parcel, so any result must go through callback.
                this.hashData(hashInput, salt, callback);
                return true;
            }
            case TRANSACTION_encryptData: {
                data.enforceInterface(DESCRIPTOR);
                String alias;
                alias = data.readString();
                byte[] plainData;
                plainData = data.createByteArray();
                int cipherChosen;
                // Read after plainData because the proxy writes alias, plainData, cipherChosen,
                // callback in that order; swapping reads would misinterpret bytes.
                cipherChosen = data.readInt();
                CryptoCallback callback;
                callback = CryptoCallbackStub.asInterface(data.readStrongBinder());
                this.encryptData(alias, plainData, cipherChosen, callback);
                return true;
            }
            case TRANSACTION_loadKey: {
                data.enforceInterface(DESCRIPTOR);
                String alias;
                alias = data.readString();
                int cipherChosen;
                cipherChosen = data.readInt();
                CryptoCallback callback;
                callback = CryptoCallbackStub.asInterface(data.readStrongBinder());
                this.loadKey(alias, cipherChosen, callback);
                return true;
            }
            case TRANSACTION_queryKey: {
                data.enforceInterface(DESCRIPTOR);
                String alias;
                alias = data.readString();
                CryptoCallback callback;
                callback = CryptoCallbackStub.asInterface(data.readStrongBinder());
                this.queryKey(alias, callback);
                return true;
            }
            case TRANSACTION_decryptData: {
                data.enforceInterface(DESCRIPTOR);
                String alias;
                alias = data.readString();
                byte[] cipherData;
                cipherData = data.createByteArray();
                int cipherChosen;
                cipherChosen = data.readInt();
                CryptoCallback callback;
                callback = CryptoCallbackStub.asInterface(data.readStrongBinder());
                this.decryptData(alias, cipherData, cipherChosen, callback);
                return true;
            }
            case TRANSACTION_encryptBytes: {
                data.enforceInterface(DESCRIPTOR);
                byte[] certBytes;
                certBytes = data.createByteArray();
                byte[] inputData;
                inputData = data.createByteArray();
                byte[] aad;
                // Three arrays read back in the order certBytes, inputData, aad; each may come
                // back null independently.
                aad = data.createByteArray();
                CryptoCallback callback;
                callback = CryptoCallbackStub.asInterface(data.readStrongBinder());
                this.encryptBytes(certBytes, inputData, aad, callback);
                return true;
            }
            case TRANSACTION_encryptStream: {
                data.enforceInterface(DESCRIPTOR);
                String alias;
                alias = data.readString();
                byte[] aad;
                aad = data.createByteArray();
                ParcelFileDescriptor inputFd;
                // Presence flag written by the proxy: 0 means inputFd was null and no descriptor
                // follows, so the next readInt is cipherChosen.
                if (0 != data.readInt()) {
                    // The descriptor is rebuilt in this process as a separate open descriptor that
                    // this implementation then holds.
                    inputFd = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                } else {
                    inputFd = null;
                }
                int cipherChosen;
                cipherChosen = data.readInt();
                CryptoCallback callback;
                callback = CryptoCallbackStub.asInterface(data.readStrongBinder());
                this.encryptStream(alias, aad, inputFd, cipherChosen, callback);
                return true;
            }
            case TRANSACTION_decryptStream: {
                data.enforceInterface(DESCRIPTOR);
                byte[] certBytes;
                certBytes = data.createByteArray();
                ParcelFileDescriptor padInputFd;
                // Same flag-then-descriptor layout, but here it sits between certBytes and aad.
                if (0 != data.readInt()) {
                    padInputFd = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                } else {
                    padInputFd = null;
                }
                byte[] aad;
                aad = data.createByteArray();
                CryptoCallback callback;
                callback = CryptoCallbackStub.asInterface(data.readStrongBinder());
                this.decryptStream(certBytes, padInputFd, aad, callback);
                return true;
            }
            case TRANSACTION_decryptFile: {
                data.enforceInterface(DESCRIPTOR);
                byte[] certBytes;
                certBytes = data.createByteArray();
                ParcelFileDescriptor outputFd;
                // outputFd is decoded with the same flag scheme; any non-zero flag, not just 1,
                // counts as present.
                if (0 != data.readInt()) {
                    outputFd = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                } else {
                    outputFd = null;
                }
                byte[] encryptedData;
                encryptedData = data.createByteArray();
                CryptoCallback callback;
                callback = CryptoCallbackStub.asInterface(data.readStrongBinder());
                this.decryptFile(certBytes, outputFd, encryptedData, callback);
                return true;
            }
            case TRANSACTION_encryptStreamAuth: {
                data.enforceInterface(DESCRIPTOR);
                String alias;
                alias = data.readString();
                byte[] aad;
                aad = data.createByteArray();
                ParcelFileDescriptor inputFd;
                if (0 != data.readInt()) {
                    inputFd = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                } else {
                    inputFd = null;
                }
                int cipherChosen;
                cipherChosen = data.readInt();
                boolean authRequired;
                // Any non-zero int is true; the proxy writes 1 or 0.
                authRequired = 0 != data.readInt();
                byte[] inputData;
                // inputData follows the boolean, matching the proxy's write order for
                // encryptStreamAuth.
                inputData = data.createByteArray();
                CryptoCallback callback;
                callback = CryptoCallbackStub.asInterface(data.readStrongBinder());
                this.encryptStreamAuth(alias, aad, inputFd, cipherChosen, authRequired, inputData, callback);
                return true;
            }
            case TRANSACTION_signStream: {
                data.enforceInterface(DESCRIPTOR);
                byte[] certBytes;
                certBytes = data.createByteArray();
                byte[] aad;
                aad = data.createByteArray();
                ParcelFileDescriptor inputFd;
                if (0 != data.readInt()) {
                    inputFd = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                } else {
                    inputFd = null;
                }
                byte[] inputData;
                inputData = data.createByteArray();
                CryptoCallback callback;
                callback = CryptoCallbackStub.asInterface(data.readStrongBinder());
                // Arguments arrive in the proxy's order: certBytes, aad, descriptor, inputData,
                // callback.
                this.signStream(certBytes, aad, inputFd, inputData, callback);
                return true;
            }
        }
        // Codes not handled above go to Binder's default handling, which covers its own system
        // transactions and returns false for unknown ones.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Codes start at FIRST_CALL_TRANSACTION (1) and rise by one in declaration order, so
     * registerCallback is 1 and signStream is 13; proxy and stub must use these same numbers, and
     * changing one breaks any client still sending the previous value.
     */
    static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_hashData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_encryptData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_loadKey = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_queryKey = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_decryptData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_encryptBytes = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_encryptStream = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_decryptStream = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_decryptFile = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_encryptStreamAuth = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_signStream = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
}
