/*
 * Rebuilds FileReadResponse objects from a Parcel through their Parcel constructor and sizes
 * arrays of them, serving as FileReadResponse.CREATOR.
 */
package com.telravio.android.sso.aidl;

import android.os.Parcel;
import android.os.Parcelable;

final class FileReadResponseCreator implements
        Parcelable.Creator<FileReadResponse> {
    @Override
    public FileReadResponse[] newArray(int size) {
        return new FileReadResponse[size];
    }

    @Override
    public FileReadResponse createFromParcel(final Parcel in) {
        return new FileReadResponse(in);
    }
}
