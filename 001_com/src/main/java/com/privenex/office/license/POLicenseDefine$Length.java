/*
 * Two int length constants, 32 and 64; an instance only stores the POLicenseDefine passed to its
 * constructor.
 */
package com.privenex.office.license;

public class POLicenseDefine$Length {
    public static final int BASECODE = 32;
    public static final int INFRA_AUTH = 64;


    final POLicenseDefine owner;

    public POLicenseDefine$Length(POLicenseDefine licenseDefine) {
        this.owner = licenseDefine;
    }
}
