/*
 * CommService throws this bare, with no message or cause, whenever sending fails.
 */
package com.teldelio.safeguard.android;

public class SendFailedException extends SafeguardException {
}
