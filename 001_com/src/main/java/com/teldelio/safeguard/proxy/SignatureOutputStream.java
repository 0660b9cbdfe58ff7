package com.teldelio.safeguard.proxy;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

//#*****************************************************************************
//#**
//#** SignatureOutputStream wraps an OutputStream instance to sign the data
//#**
//#** Description:
//#**     The objective of SignatureOutputStream class is to sign the data as soon
//#**		as it is written.
//#**
//#**		Signature is computed in "on-the-fly" mode, so the whole content
//#**		does not have to be read again before signing it.
//#**		That means, as soon as it is written to the resulting output stream.
//#**
//#*****************************************************************************/
public class SignatureOutputStream extends FilterOutputStream {
	/**
	 * Kept alongside the inherited out field so the null checks below can skip writing while bytes
	 * are still signed and counted.
	 */
	private OutputStream output;
	private Signature signature;
	private long totalContentLength;
	
	/**
	 * Initializes the class.
	 * @param out reference to the underlying OutputStream class instance
	 * @param sig reference to Signature class instance
	 */
	public SignatureOutputStream(OutputStream out, Signature sig) {
		super(out);
		output = out;
		signature = sig;
		totalContentLength = 0;
	}

	@Override
	public void write(int oneByte) throws IOException {
		try
		{
			// The signature is updated before the write, so a failed update writes nothing. Only
			// the low 8 bits are used: 0x1FF signs and writes as 0xFF.
			signature.update( new byte[] { (byte) oneByte }, 0, 1);
			totalContentLength += 1;
		} 
		catch (SignatureException exception)
		{
			throw new IOException(exception);
		}
		if (output != null)
		output.write(oneByte);
	}
	
	@Override
	public void write(byte[] buffer) throws IOException {
		// A null buffer throws here before anything is signed.
		write(buffer, 0, buffer.length);
	}
	
	@Override
	public void write(byte[] buffer, int offset, int count) throws IOException {
		try
		{
			signature.update(buffer, offset, count);
			// Counts bytes fed to the signature, even if the write below then fails.
			totalContentLength += count;
		}
		catch (SignatureException exception)
		{
			throw new IOException(exception);
		}
		if (output != null)
		output.write(buffer, offset, count);
	}
	
	@Override
	public void flush() throws IOException {
		if (output != null)
		output.flush();
	}
	
	@Override
	public void close() throws IOException {
		// Closing does not finish the signature. The caller still calls sign() on the Signature it
		// passed in.
		if (output != null)
		output.close();
	}
	
	public long getContentLength() {
		return totalContentLength ;
	}
}
