/*
 * Carries a user name and a timestamp through a Parcel, after the fields ServiceResponseBase
 * writes. The stub returns it for getAuthUserInformation, and CREATOR rebuilds it on the receiving
 * side.
 */
package com.telravio.android.sso.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthUserInformation  extends ServiceResponseBase implements
        Parcelable {

    private String userName;
    private long timestamp;

    public static final Parcelable.Creator<AuthUserInformation> CREATOR = new AuthUserInformationCreator();

    public AuthUserInformation() {
        super();
    }

    public AuthUserInformation(Parcel in) {
        super();
        readFromParcel(in);
    }
    @Override
    protected void readFromParcel(Parcel in) {
        // Base fields come first, then the name, then the timestamp; writeToParcel must keep the
        // same order or every later field shifts.
        super.readFromParcel(in);
        userName = in.readString();
        timestamp = in.readLong();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(userName);
        out.writeLong(timestamp);
    }


}
