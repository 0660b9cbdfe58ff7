/*
 * An EasException subtype marking a stale folder list; it adds no members.
 */
package com.teldelio.exchange;

public class StaleFolderListException extends EasException {
    private static final long serialVersionUID = 1L;
}
