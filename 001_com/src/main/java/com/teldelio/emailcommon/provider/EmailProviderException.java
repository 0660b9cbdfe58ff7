/*
 * An unchecked exception that adds no fields, constructors or methods to RuntimeException.
 */
package com.teldelio.emailcommon.provider;

public class EmailProviderException extends RuntimeException {
}
