/*
 * Carries a file's bytes through a Parcel as the result of readFile, after the ServiceResponseBase
 * fields. The bytes go as an explicit length followed by the array.
 */
package com.telravio.android.sso.aidl;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class FileReadResponse extends ServiceResponseBase implements
        Parcelable {

    private byte[] content;

    public static final Parcelable.Creator<FileReadResponse> CREATOR = new FileReadResponseCreator();

    public FileReadResponse() {
        super();
    }

    public FileReadResponse(Parcel in) {
        super();
        readFromParcel(in);
    }

    @Override
    protected void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        int length = in.readInt();
        // A negative length, or one larger than the bytes left, is rejected before allocating; a
        // length of 1000 with 40 bytes remaining throws BadParcelableException.
        if (length < 0 || length > in.dataAvail()) {
            throw new BadParcelableException("Invalid content length: " + length);
        }
        content = new byte[length];
        if(content != null) {
            // readByteArray reads the array's own length and fills the preallocated buffer, which
            // must match the length read above.
            in.readByteArray(content);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The reader always reads a length and an array, so no content goes as an empty array.
        byte[] bytes = content != null ? content : new byte[0];
        out.writeInt(bytes.length);
        out.writeByteArray(bytes);
    }
    public byte[] getContent() {
        return content;
    }
}
