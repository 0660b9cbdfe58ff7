/*
 * Callback contract that returns one operation's result code plus an optional payload and an
 * optional file descriptor.
 */
package com.galrodex.fastcac.service;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import com.selvato.BytePayload;

public interface CryptoCallback extends IInterface {
    void onResult(int resultCode, BytePayload data, ParcelFileDescriptor attachedFile) throws RemoteException;
}
