package com.telravio.android.sso.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The directory entry of the signed-in user as the service returns it. Response code 0 is
 * success. Wire order: code, message, the string attributes in the order of the fields below,
 * the groups, the additional attribute names, then one string array of values for each name.
 */
public class UserLookupResult implements Parcelable {

    private int responseCode;
    private String responseMessage;
    private String displayName, description, email, mobileNumbers, officeNumbers, homeNumbers,
            uuid, canonicalName, enabled, locked, path;
    private String extraAttribute1, extraAttribute2, extraAttribute3, extraAttribute4,
            extraAttribute5, extraAttribute6, extraAttribute7, extraAttribute8, extraAttribute9;
    private String[] groups;
    private String[] additionalAttributeNames;
    private Object[] additionalAttributeValues;

    public static final Parcelable.Creator<UserLookupResult> CREATOR = new Parcelable.Creator<UserLookupResult>() {
        @Override
        public UserLookupResult createFromParcel(Parcel in) {
            return new UserLookupResult(in);
        }

        @Override
        public UserLookupResult[] newArray(int size) {
            return new UserLookupResult[size];
        }
    };

    private UserLookupResult(Parcel in) {
        responseCode = in.readInt();
        responseMessage = in.readString();
        displayName = in.readString();
        description = in.readString();
        email = in.readString();
        mobileNumbers = in.readString();
        officeNumbers = in.readString();
        homeNumbers = in.readString();
        uuid = in.readString();
        canonicalName = in.readString();
        enabled = in.readString();
        locked = in.readString();
        path = in.readString();
        extraAttribute1 = in.readString();
        extraAttribute2 = in.readString();
        extraAttribute3 = in.readString();
        extraAttribute4 = in.readString();
        extraAttribute5 = in.readString();
        extraAttribute6 = in.readString();
        extraAttribute7 = in.readString();
        extraAttribute8 = in.readString();
        extraAttribute9 = in.readString();
        groups = in.createStringArray();
        additionalAttributeNames = in.createStringArray();
        if (additionalAttributeNames != null) {
            additionalAttributeValues = new Object[additionalAttributeNames.length];
            for (int i = 0; i < additionalAttributeValues.length; i++) {
                additionalAttributeValues[i] = in.createStringArray();
            }
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(responseCode);
        out.writeString(responseMessage);
        for (String s : new String[] {displayName, description, email, mobileNumbers,
                officeNumbers, homeNumbers, uuid, canonicalName, enabled, locked, path,
                extraAttribute1, extraAttribute2, extraAttribute3, extraAttribute4,
                extraAttribute5, extraAttribute6, extraAttribute7, extraAttribute8,
                extraAttribute9}) {
            out.writeString(s);
        }
        out.writeStringArray(groups);
        out.writeStringArray(additionalAttributeNames);
        if (additionalAttributeNames != null) {
            for (Object values : additionalAttributeValues) {
                out.writeStringArray((String[]) values);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getResponseCode() { return responseCode; }
    public String getResponseMessage() { return responseMessage; }
    public String getDisplayName() { return displayName; }
    public String getDescription() { return description; }
    public String getEmail() { return email; }
    public String getMobileNumbers() { return mobileNumbers; }
    public String getOfficeNumbers() { return officeNumbers; }
    public String getHomeNumbers() { return homeNumbers; }
    public String getUuid() { return uuid; }
    public String getCanonicalName() { return canonicalName; }
    public String getEnabled() { return enabled; }
    public String getLocked() { return locked; }
    public String getPath() { return path; }
    public String getExtraAttribute1() { return extraAttribute1; }
    public String getExtraAttribute2() { return extraAttribute2; }
    public String getExtraAttribute3() { return extraAttribute3; }
    public String getExtraAttribute4() { return extraAttribute4; }
    public String getExtraAttribute5() { return extraAttribute5; }
    public String getExtraAttribute6() { return extraAttribute6; }
    public String getExtraAttribute7() { return extraAttribute7; }
    public String getExtraAttribute8() { return extraAttribute8; }
    public String getExtraAttribute9() { return extraAttribute9; }
    public String[] getGroups() { return groups; }
    public String[] getAdditionalAttributeNames() { return additionalAttributeNames; }
    public Object[] getAdditionalAttributeValues() { return additionalAttributeValues; }
}
