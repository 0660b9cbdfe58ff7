/*
 * Int codes for network state, 0 for none, 1 for 3G and 2 for Wi-Fi; an instance only keeps its
 * owning POLicenseDefine.
 */
package com.privenex.office.license;

public class POLicenseDefine$NetworkState {
    public static final int NETWORK_STATE_3G = 1;
    public static final int NETWORK_STATE_NONE = 0;
    public static final int NETWORK_STATE_WIFI = 2;


    final POLicenseDefine owner;

    public POLicenseDefine$NetworkState(POLicenseDefine licenseDefine) {
        this.owner = licenseDefine;
    }
}
