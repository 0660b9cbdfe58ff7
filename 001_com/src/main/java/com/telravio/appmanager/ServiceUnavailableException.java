/*
 * Checked exception raised when the service cannot be reached, carrying a numeric errorCode that
 * stays 0 when built without arguments.
 */
package com.telravio.appmanager;

public class ServiceUnavailableException extends Exception {

    protected int errorCode;
    
    public ServiceUnavailableException() {
        super();
    }
 
    public ServiceUnavailableException(int errCode,String errMsg) {
        super(errMsg);
        errorCode = errCode;
    }
}
