/*
 * Company identifiers that B2BConfig.useLicense() switches on; DEFAULT_SDK is the only value that
 * keeps licensing on.
 */
package com.privenex.porting;

public enum PLProject$eCOMPANY {
    DEFAULT_SDK, AsdeqLabs,
    MobilityLab,
    Teldelio;
}
