package com.selvato;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates BytePayload instances from a Parcel.
 */
final class ParcelableCreator implements Parcelable.Creator
{
    @Override
	public Object createFromParcel(Parcel in)
	{
		return createPayload(in);
	}
    
    @Override
	public Object[] newArray(int size)
	{
        return createArray(size);
	}
	
	public BytePayload createPayload(Parcel in)
	{
		// A null parcel yields null instead of an exception; otherwise the payload reads its
		// length-prefixed bytes from the parcel.
		return in != null ? new BytePayload(in) : null;
	}
	
    public BytePayload[] createArray(int size)
    {
    	return new BytePayload[size];
    }
}
