/*
 * Checked base exception that SendFailedException and ServerUrlException extend; it adds nothing.
 */
package com.teldelio.safeguard.android;

public class SafeguardException extends Exception {
}
