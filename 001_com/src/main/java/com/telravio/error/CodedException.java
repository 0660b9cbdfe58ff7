/*
 * Checked exception that carries an int error code along with its message.
 */
package com.telravio.error;

public class CodedException extends Exception {
	/**
	 * Stays 1 unless the (int, String) constructor sets it.
	 */
	protected int errorCode = 1;
	
	public CodedException() {
		super();
	}

	public CodedException(String msg) {
		super(msg);
	}
		
	public CodedException(int code, String msg) {
		super(msg);
		errorCode = code;
	}
	
	public int getErrorCode() {
		return errorCode;
	}

}
