/*
 * Int request-type codes: 0 basecode, 1 auth and 2 regist. An instance only holds the
 * POLicenseDefine given to its constructor.
 */
package com.privenex.office.license;

public class POLicenseDefine$RequestType {
    public static final int AUTH = 1;
    public static final int BASECODE = 0;
    public static final int REGIST = 2;


    final POLicenseDefine owner;

    public POLicenseDefine$RequestType(POLicenseDefine licenseDefine) {
        this.owner = licenseDefine;
    }
}
