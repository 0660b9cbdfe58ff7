package com.teldelio.emailcommon.utility;

/*
 * a certificate is outside its validity period
 */

public class CertificateExpiredException extends Exception {
}
