package com.teldelio.safeguard.android;

/**
 * Thrown when the server URL is not configured.
 */
public class ServerUrlException extends SafeguardException {
}
