/*
 * Remote API of the crypto service. Every method except getStatus and registerCallback takes a
 * CryptoCallback, and the generated proxy sends all of them except getStatus one-way, so their
 * outcome can only come back through that callback. getStatus is the one call that blocks and
 * returns an int directly.
 */
package com.galrodex.fastcac.service;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface IFastCACService extends IInterface {

    void registerCallback(CryptoCallback callback) throws RemoteException;

    /**
     * The only method with a return value; its proxy waits for the reply.
     */
    int getStatus(String alias) throws RemoteException;
    void hashData(byte[] data, byte[] salt, CryptoCallback callback) throws RemoteException;

    void encryptData(String alias, byte[] plainData, int cipherChosen, CryptoCallback callback) throws RemoteException;
    void loadKey(String alias, int cipherChosen, CryptoCallback callback) throws RemoteException;
    void queryKey(String alias, CryptoCallback callback) throws RemoteException;
    void decryptData(String alias, byte[] cipherData, int cipherChosen, CryptoCallback callback) throws RemoteException;
    void encryptBytes(byte[] certBytes, byte[] inputData, byte[] aad, CryptoCallback callback) throws RemoteException;

    /**
     * Stream variants pass input or output as a ParcelFileDescriptor, which may be null, next to
     * or instead of byte arrays.
     */
    void encryptStream(String alias, byte[] aad, ParcelFileDescriptor inputFd, int cipherChosen, CryptoCallback callback) throws RemoteException;
    void decryptStream(byte[] certBytes, ParcelFileDescriptor padInputFd, byte[] aad, CryptoCallback callback) throws RemoteException;
    void decryptFile(byte[] certBytes, ParcelFileDescriptor outputFd, byte[] encryptedData, CryptoCallback callback) throws RemoteException;
    void encryptStreamAuth(String alias, byte[] aad, ParcelFileDescriptor inputFd, int cipherChosen, boolean authRequired, byte[] inputData, CryptoCallback callback) throws RemoteException;
    void signStream(byte[] certBytes, byte[] aad, ParcelFileDescriptor inputFd, byte[] inputData, CryptoCallback callback) throws RemoteException;

}
