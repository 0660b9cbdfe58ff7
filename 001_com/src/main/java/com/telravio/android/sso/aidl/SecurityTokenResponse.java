package com.telravio.android.sso.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer to the service's token call; only the common result fields cross the binder.
 */
public class SecurityTokenResponse extends ServiceResponseBase {

    public static final Parcelable.Creator<SecurityTokenResponse> CREATOR = new Parcelable.Creator<SecurityTokenResponse>() {
        @Override
        public SecurityTokenResponse createFromParcel(Parcel in) {
            SecurityTokenResponse response = new SecurityTokenResponse();
            response.readFromParcel(in);
            return response;
        }

        @Override
        public SecurityTokenResponse[] newArray(int size) {
            return new SecurityTokenResponse[size];
        }
    };
}
