/*
 * Stand-in for the FastCAC app's bound service (com.galrodex.fastcac/.service.FastCACService,
 * binder com.galrodex.fastcac.service.IFastCACService). For a session opened at the card's PIN
 * prompt it signs (encryptStreamAuth, cipher 1: CMS SignedData with the certificate it is sent,
 * which must be the card's) and PKCS#7-decrypts (encryptStream, cipher 2) what it is sent as bytes
 * or as a file descriptor, with FastCACCard. Answers through the CryptoCallback: 1 done, 4 key
 * error, 13 session not open. getStatus tells whether the session is open. The calls the app does
 * not make are refused.
 */
package com.galrodex.fastcac.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.galrodex.fastcac.FastCACCard;
import com.selvato.BytePayload;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;

public class FastCACService extends Service {

    private final IFastCACServiceStub binder = new IFastCACServiceStub() {

        {
            // As a generated stub does: a caller in the same process gets this object itself, and
            // file descriptors are handed over as they are.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public int getStatus(String alias) {
            return FastCACCard.isOpen(alias) ? 1 : 13;
        }

        @Override
        public void encryptStream(String alias, byte[] aad, ParcelFileDescriptor inputFd, int cipherChosen,
                CryptoCallback callback) throws RemoteException {
            run(alias, aad, inputFd, cipherChosen, null, callback);
        }

        @Override
        public void encryptStreamAuth(String alias, byte[] aad, ParcelFileDescriptor inputFd, int cipherChosen,
                boolean authRequired, byte[] inputData, CryptoCallback callback) throws RemoteException {
            run(alias, aad, inputFd, cipherChosen, inputData, callback);
        }

        @Override
        public void registerCallback(CryptoCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void hashData(byte[] data, byte[] salt, CryptoCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void encryptData(String alias, byte[] plainData, int cipherChosen, CryptoCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void loadKey(String alias, int cipherChosen, CryptoCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void queryKey(String alias, CryptoCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void decryptData(String alias, byte[] cipherData, int cipherChosen, CryptoCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void encryptBytes(byte[] certBytes, byte[] inputData, byte[] aad, CryptoCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void decryptStream(byte[] certBytes, ParcelFileDescriptor padInputFd, byte[] aad,
                CryptoCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void decryptFile(byte[] certBytes, ParcelFileDescriptor outputFd, byte[] encryptedData,
                CryptoCallback callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void signStream(byte[] certBytes, byte[] aad, ParcelFileDescriptor inputFd, byte[] inputData,
                CryptoCallback callback) {
            throw new UnsupportedOperationException();
        }
    };

    /** Cipher 1 signs with the card, any other decrypts; the input is data, else the file. */
    static void run(String alias, byte[] data, ParcelFileDescriptor inputFd, int cipher, byte[] signerCert,
            CryptoCallback callback) throws RemoteException {
        int code = FastCACCard.isOpen(alias) ? 1 : 13;
        BytePayload result = null;
        if (code == 1) {
            try {
                if (inputFd != null) {
                    data = readAll(new FileInputStream(inputFd.getFileDescriptor()));
                }
                result = new BytePayload();
                if (cipher != 1) {
                    result.data = FastCACCard.decryptEnveloped(data);
                } else if (Arrays.equals(signerCert, FastCACCard.certificate())) {
                    result.data = FastCACCard.sign(data);
                } else {
                    code = 4;
                }
            } catch (Exception e) {
                code = 4;
            }
        }
        callback.onResult(code, code == 1 ? result : null, null);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
