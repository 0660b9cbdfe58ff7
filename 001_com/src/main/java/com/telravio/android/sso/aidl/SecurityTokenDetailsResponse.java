package com.telravio.android.sso.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer to the service's token call; only the common result fields cross the binder.
 */
public class SecurityTokenDetailsResponse extends ServiceResponseBase {

    public static final Parcelable.Creator<SecurityTokenDetailsResponse> CREATOR = new Parcelable.Creator<SecurityTokenDetailsResponse>() {
        @Override
        public SecurityTokenDetailsResponse createFromParcel(Parcel in) {
            SecurityTokenDetailsResponse response = new SecurityTokenDetailsResponse();
            response.readFromParcel(in);
            return response;
        }

        @Override
        public SecurityTokenDetailsResponse[] newArray(int size) {
            return new SecurityTokenDetailsResponse[size];
        }
    };
}
