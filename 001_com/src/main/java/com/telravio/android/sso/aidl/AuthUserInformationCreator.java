/*
 * Rebuilds AuthUserInformation objects from a Parcel through their Parcel constructor and sizes
 * arrays of them, serving as AuthUserInformation.CREATOR.
 */
package com.telravio.android.sso.aidl;

import android.os.Parcel;
import android.os.Parcelable;

final class AuthUserInformationCreator implements
        Parcelable.Creator<AuthUserInformation> {
    @Override
    public AuthUserInformation[] newArray(int size) {
        return new AuthUserInformation[size];
    }

    @Override
    public AuthUserInformation createFromParcel(final Parcel in) {
        return new AuthUserInformation(in);
    }
}
