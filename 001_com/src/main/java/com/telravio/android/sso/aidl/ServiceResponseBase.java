package com.telravio.android.sso.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Common part of the service's responses: a result code (0 is success) and an error message.
 * Subclasses write their own fields after these two.
 */
public class ServiceResponseBase implements Parcelable {

    private int resultCode;
    private String errorMessage;

    public static final Parcelable.Creator<ServiceResponseBase> CREATOR = new Parcelable.Creator<ServiceResponseBase>() {
        @Override
        public ServiceResponseBase createFromParcel(Parcel in) {
            ServiceResponseBase response = new ServiceResponseBase();
            response.readFromParcel(in);
            return response;
        }

        @Override
        public ServiceResponseBase[] newArray(int size) {
            return new ServiceResponseBase[size];
        }
    };

    public ServiceResponseBase() {
    }

    protected void readFromParcel(Parcel in) {
        resultCode = in.readInt();
        errorMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(resultCode);
        out.writeString(errorMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
