package com.selvato;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a byte array that is written to and read from a Parcel.
 */

public class BytePayload
{
    public static final Parcelable.Creator<BytePayload> CREATOR = new ParcelableCreator();
    
    public byte[] data = null;
    
    public BytePayload()
    {
    }
    
    BytePayload(Parcel in)
    {
        readFromParcel(in);
    }
    
    public void writeData(Parcel out)
    {
        if (data != null)
        {
            // The length goes first so readFromParcel can size its array. Null data is written as
            // length 0.
            out.writeInt(data.length);
            out.writeByteArray(data);
        }
        else
        {
            out.writeInt(0);
        }
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        writeData(dest);
    }
    
    public void readFromParcel(Parcel in)
    {
        int size = in.readInt();
        // A length larger than the bytes left in the parcel is rejected before anything is
        // allocated.
        if (size > in.dataAvail())
        {
            throw new BadParcelableException("Byte array length exceeds parcel data: " + size);
        }
        // A length of zero or less leaves data untouched, so a freshly built payload keeps null.
        if (size > 0)
        {
            data = new byte[size];
            in.readByteArray(data);
        }
    }
}
