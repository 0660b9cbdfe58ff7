/*
 * Int license-state codes from 0 to 5: invalid, expired, valid, update, error and no license. An
 * instance holds only its owning POLicenseDefine.
 */
package com.privenex.office.license;

public class POLicenseDefine$Type {
    public static final int LICENSE_ERROR = 4;
    public static final int LICENSE_EXPIRED = 1;
    public static final int LICENSE_INVALID = 0;
    public static final int LICENSE_UPDATE = 3;
    public static final int LICENSE_VALID = 2;
    public static final int NOT_LICENSE = 5;


    final POLicenseDefine owner;

    public POLicenseDefine$Type(POLicenseDefine licenseDefine) {
        this.owner = licenseDefine;
    }
}
