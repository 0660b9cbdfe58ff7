/*
 * Encrypts everything written to it with OpensslJniCipher and passes ciphertext to the wrapped
 * stream as soon as the cipher releases it. Each write hands bytes to encryptUpdate and writes
 * whatever comes back immediately. close asks encryptFinal for the padded last block, writes it
 * through flush and closes the wrapped stream, so the ciphertext is complete only after close.
 */
package com.teldelio.safeguard.proxy;

import com.teldelio.safeguard.openssljni.OpensslJniCipher;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class OpensslCipherOutputStream extends FilterOutputStream {
	
	private OpensslJniCipher cipher;
	/**
	 * A one-byte array is reused so that single-byte writes do not allocate a new array each time.
	 */
	private byte[] ibuffer = new byte[1];
	private byte[] obuffer;
	private OutputStream output;
	
	public OpensslCipherOutputStream(OutputStream out, byte[] key, byte[] iv){
		super(out);
		output = out;
		cipher = new OpensslJniCipher(key, iv, true);
	}
	
	public void write(int b) throws IOException {
		ibuffer[0] = (byte)b;
		obuffer = cipher.encryptUpdate(ibuffer, 0, 1);
		
		if(obuffer != null){
			output.write(obuffer);
			obuffer = null;
		}
	}
	
	public void write(byte[] b) throws IOException {
		write(b, 0, b.length);
	}
	
	public void write(byte[] b, int off, int len) throws IOException {
		obuffer = cipher.encryptUpdate(b, off, len);
		
		if(obuffer != null){
			output.write(obuffer);
			obuffer = null;
		}
	}
	
	public void flush() throws IOException {
		if(obuffer != null){
			output.write(obuffer);
			obuffer = null;
		}
		output.flush();
	}
	
	public void close() throws IOException {
		obuffer = cipher.encryptFinal();
		try {
			flush();
		} finally {
			// out is the stream set by super(out), the same stream as output.
			out.close();
		}
	}
	
}
