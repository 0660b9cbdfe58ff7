package com.teldelio.emailcommon.utility;

/*
 * a certificate couldn't load
 */

public class CertificateLoadException extends Exception {
}
