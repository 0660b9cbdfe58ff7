package ixmeto;

import app.crypto.CodedException;

public class IxmeToException extends Exception
{

	private int errorCode;


	// Skips over wrapped CodedExceptions to the first cause of another type.
	private static Throwable rootCause(Throwable exc)
	{
		while ((exc != null) & (exc instanceof CodedException))
			exc = exc.getCause();
		return exc;
	}


	public IxmeToException(CodedException exc)
	{
		// The message comes from the outer exception, while the cause skips every nested
		// CodedException layer.
		super(exc.getMessage(), rootCause(exc));
		// Kept so callers can tell failures apart by the library's code.
		errorCode = exc.getCode();
	}


	public int getCode()
	{
		return errorCode;
	}

}
