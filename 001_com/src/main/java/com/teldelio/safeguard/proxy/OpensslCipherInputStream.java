/*
 * Decrypts an input stream through OpensslJniCipher. Encrypted bytes are read in chunks of up to
 * 1024 into ibuffer and passed to decryptUpdate. The plaintext that comes back is served from
 * obuffer between ostart and ofinish. At end of input, decryptFinal supplies the last block and
 * done stops further reads. A null from decryptFinal, or an IllegalStateException from
 * decryptUpdate, becomes an IOException "bad decrypt".
 */
package com.teldelio.safeguard.proxy;

import com.teldelio.safeguard.openssljni.OpensslJniCipher;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class OpensslCipherInputStream extends FilterInputStream {
	private OpensslJniCipher cipher;
	
	private byte[] ibuffer = new byte[READ_BUFFER_SIZE];
	
	private byte[] obuffer;
	private boolean done = false;
	
	private int ostart = 0;
	private int ofinish = 0;
	
	private static final int READ_BUFFER_SIZE = 1024;
	
	private InputStream input;
	
	public OpensslCipherInputStream(InputStream in, byte[] key, byte[] iv){
		super(in);
		input = in;
		cipher = new OpensslJniCipher(key, iv, false);
	}
	
	/**
	 * Returns the number of plaintext bytes now buffered. It returns 0 when the cipher held the
	 * whole chunk back, for example a chunk shorter than one block. It returns -1 once input and
	 * the final block are used up.
	 */
	private int getMoreData() throws IOException {
		if(done) return -1;
		
		int readin = input.read(ibuffer);
		
		if(readin == -1) {
			done = true;
			obuffer = cipher.decryptFinal();
			if(obuffer != null){
				ostart = 0;
				ofinish = obuffer.length;
				return ofinish;
			} else 
				throw new IOException("bad decrypt");
		} else {
			try {
				obuffer = cipher.decryptUpdate(ibuffer, 0, readin);
			} catch (IllegalStateException ise) {
				throw new IOException("bad decrypt", ise);
			}
			
			ostart = 0;
			if(obuffer == null){
				ofinish = 0;
			} else {
				ofinish = obuffer.length;
			}
			
			return ofinish;
		}
	}
	
	public int read() throws IOException {
		if(ostart >= ofinish) {
			int i = 0;
			while(i == 0) i = getMoreData();
			if (i == -1) return -1;
		}
		// Masking to the range 0 to 255 keeps a 0xFF byte from being mistaken for the
		// end-of-stream value -1.
		return obuffer[ostart++] & 0xff;
	}
	
	public int read(byte[] b) throws IOException {
		return read(b, 0, b.length);
	}
	
	public int read(byte[] b, int off, int len) throws IOException {
		if(ostart >= ofinish) {
			int i = 0;
			while(i == 0) i = getMoreData();
			if (i == -1) return -1;
		}

		if(len <= 0) {
			return 0;
		}

		// At most len bytes are handed out per call; for example, with 16 bytes buffered and len
		// 10, this call returns 10 and the next returns the remaining 6 without reading more
		// input.
		int available = ofinish - ostart;
		if (len < available) available = len;
		// If b is null, the bytes are skipped over instead of copied.
		if (b != null) {
			System.arraycopy(obuffer, ostart, b, off, available);
		} 
		
		ostart = ostart + available;
		return available;
	}
	
	/**
	 * Skips only plaintext that is already buffered and never reads more input, so it can return 0
	 * even though the stream has data left.
	 */
	public long skip(long n) {
		int available = ofinish - ostart;
		if (n > available) {
			n = available;
		}
		if (n < 0) {
			return 0;
		}
		ostart += n;
		return n;
	}
	
	public int available(){
		return ofinish - ostart;
	}
	
	public void close() throws IOException {
		input.close();
		// The final block is requested only to finish the cipher; its bytes are discarded.
		cipher.decryptFinal();
		ostart = 0;
		ofinish = 0;
	}
	
	public boolean markSupported() {
		return false;
	}
}
