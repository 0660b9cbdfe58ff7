/*
 * Wraps an HTTP entity so that writeTo sends its body AES-encrypted through OpensslAesUtility and
 * then Base64-encoded, which is the inverse of AesDecryptEntity. A non-repeatable body is copied
 * into an SGFileBackedOutputStream in the constructor so it can still be read at write time. An
 * IOException from that copy is kept and rethrown from writeTo rather than from the constructor.
 * Content length is reported as -1 because the encrypted, encoded size is never computed.
 */
package com.teldelio.safeguard.proxy;

import android.util.Base64;
import android.util.Base64OutputStream;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.fs.SGFileBackedOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public class AesEncryptEntity extends HttpEntityWrapper {
	
	private static final String TAG = "AesEncryptEntity";
	
	private OpensslAesUtility aes;
	private SGFileBackedOutputStream fileBackedBuffer = null;
	private IOException bufferError = null;
	
	public AesEncryptEntity(HttpEntity wrapped, SecretKeySpec key, byte[] ivBytes) {
		super(wrapped);
		
		//setup the encryption streams
		try {
			aes = new OpensslAesUtility(key, ivBytes);
		} catch (Exception e) {
			AppLogger.log(TAG, "AES encrypt error: " + e.toString());
		}
		
		// A repeatable entity is not buffered; it is read fresh from wrappedEntity.getContent on
		// each writeTo.
		if(!wrapped.isRepeatable()) {
			//We need to buffer this entity if it isn't repeatable
			fileBackedBuffer = new SGFileBackedOutputStream(8192, true);
			try {
				wrapped.writeTo(fileBackedBuffer);
				fileBackedBuffer.flush();
			} catch (IOException e) {
				e.printStackTrace();
				bufferError = e;
			} finally {
				try {
					fileBackedBuffer.close();
				} catch (Exception e) {
					//Ignore it
				}
			}
		}
	}
	
	@Override
	public long getContentLength() {
		//The encrypted length is not known in advance
		return -1;
	}
	
	@Override
	public void writeTo(OutputStream outputStream) throws IOException {
		//Pipe the data through our encryption system
		if(outputStream == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
		
		// A failure during buffering in the constructor first becomes visible here, before
		// anything is written.
		if(bufferError != null) {
			throw bufferError;
		}
		
		// Plaintext goes into the cipher stream, whose ciphertext goes into the Base64 encoder,
		// which writes to the caller's stream. The wire therefore carries Base64 of the
		// ciphertext, matching AesDecryptEntity's decode-then-decrypt order.
		outputStream = aes.encrypt(new Base64OutputStream(outputStream, Base64.DEFAULT));
		
		InputStream inputStream;
		if(fileBackedBuffer == null) {
			inputStream = wrappedEntity.getContent();
		} else {
			inputStream = fileBackedBuffer.getSupplier().getInput();
		}
		
		byte[] bytes = new byte[2048];
		int length;
		
		//Read our bytes and write the encrypted bytes to the output stream
		while((length = inputStream.read(bytes)) != -1){
			outputStream.write(bytes, 0, length);
		}
		
		// Closing the cipher stream makes it call encryptFinal and write the last padded block. It
		// then closes the Base64 stream and, through it, the caller's stream.
		outputStream.flush();
		outputStream.close();
		inputStream.close();
	}
}
