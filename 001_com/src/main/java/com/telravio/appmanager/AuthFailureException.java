/*
 * Checked exception for authentication failures that carries a numeric errorCode; the code stays 1
 * when built without arguments.
 */
package com.telravio.appmanager;

public class AuthFailureException extends Exception {
    
    protected int errorCode = 1;

    public AuthFailureException() {
        super();
    }
    
    public AuthFailureException(int errCode, String errMsg) {
        super(errMsg);
        errorCode = errCode;
    }
}
