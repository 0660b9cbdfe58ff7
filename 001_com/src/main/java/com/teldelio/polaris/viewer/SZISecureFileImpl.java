/*
 * Streams a file to a caller in chunks of up to 64 KiB through three calls in order:
 * prepareFileTransfer opens the stream and reports the file length, readFileData is called
 * repeatedly until it returns null, and endFileTransfer closes the stream. The open stream and the
 * read buffer are instance fields shared by these calls.
 */
package com.teldelio.polaris.viewer;

import android.util.Log;

import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.privenex.viewer.interfaces.ISecureFile;

import java.io.File;
import java.io.FileInputStream;

public class SZISecureFileImpl implements ISecureFile {
    private static final int BUFFER_SIZE = 65536;
    private static final String LOG_TAG = "SZISecureFileImpl_Viewer";
    private FileInputStream mInputStream;
    byte[] mBuffer = new byte[BUFFER_SIZE];

    @Override // com.privenex.viewer.interfaces.ISecureFile
    public int prepareFileTransfer(String stPreparePath) {
        int length = 0;
        try {
            File file = SGFile.get(stPreparePath);
            this.mInputStream = SGFileInputStream.create(file);
            // A failure while opening leaves length at 0, so the caller gets 0 rather than an
            // exception.
            length = (int) file.length();
            return length;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error preparing file transfer!", e);
            return length;
        }
    }

    @Override // com.privenex.viewer.interfaces.ISecureFile
    public byte[] readFileData(String stPreparePath) {
        byte[] data;
        Log.d(LOG_TAG, "readFileData path:" + stPreparePath);
        try {
            // The path argument is only logged; data comes from the stream opened by
            // prepareFileTransfer, and if none is open the exception is caught and null returned.
            int datasize = this.mInputStream.read(this.mBuffer);
            if (datasize > 0) {
                // A full read hands out the shared buffer itself; a short one gets a trimmed copy
                if (datasize == this.mBuffer.length) {
                    // The caller must use this array before the next call, which overwrites it.
                    data = this.mBuffer;
                } else {
                    data = new byte[datasize];
                    System.arraycopy(this.mBuffer, 0, data, 0, datasize);
                }
                return data;
            }
            return null;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Exception reading file!", e);
            return null;
        }
    }

    @Override // com.privenex.viewer.interfaces.ISecureFile
    public void endFileTransfer(String stPreparePath) {
        try {
            // The null check makes a second call, or a call after a failed prepare, do nothing.
            if (this.mInputStream != null) {
                this.mInputStream.close();
                this.mInputStream = null;
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error ending file transfer!", e);
        }
    }
}
