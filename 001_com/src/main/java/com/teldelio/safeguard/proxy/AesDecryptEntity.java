/*
 * Wraps an HTTP entity whose body is Base64 text of AES ciphertext and exposes the decrypted bytes
 * through getContent. The whole body is first copied into an SGFileBackedOutputStream. It is then
 * read back through a Base64 decoder and OpensslAesUtility.decrypt. If the constructor fails, the
 * error is only logged and aes stays null, so getContent later returns null.
 */
package com.teldelio.safeguard.proxy;

import android.util.Base64;
import android.util.Base64InputStream;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.fs.SGFileBackedOutputStream;

import java.io.InputStream;

import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public class AesDecryptEntity extends HttpEntityWrapper {
	private InputStream content;
	private static final String TAG = "AesDecryptEntity";
	
	private OpensslAesUtility aes;
	
	public AesDecryptEntity(HttpEntity wrapped, SecretKeySpec key, byte[] ivBytes){
		super(wrapped);
		try{
			aes = new OpensslAesUtility(key, ivBytes);
		}catch(Exception e){
			AppLogger.log(TAG, "AES decrypt error: " + e.toString());
		}
	}
	
	@Override
	public InputStream getContent(){
		InputStream toReturn = null;
		try{
			// For a streaming wrapped entity, the decrypted stream is built once and cached in
			// content because its source can be read only once. For a non-streaming entity, it is
			// rebuilt on every call.
			if((wrappedEntity.isStreaming() && content == null) || !wrappedEntity.isStreaming()){
				InputStream mimeStream = wrappedEntity.getContent();
				SGFileBackedOutputStream mimeBuffer = new SGFileBackedOutputStream(1024 * 1024, true);
				
				byte[] buffer = new byte[1024 * 16];
				int bytesRead;
				while((bytesRead = mimeStream.read(buffer)) != -1) {
					mimeBuffer.write(buffer, 0, bytesRead);
				}
				mimeBuffer.flush();
				mimeStream.close();
				
				content = aes.decrypt(new Base64InputStream(mimeBuffer.getSupplier().getInput(), Base64.DEFAULT));
			}
			toReturn = content;
		}catch(Exception e){
			// Any read, buffering or decryption failure is logged and turned into a null return
			// rather than an exception.
			toReturn = null;
			AppLogger.log(TAG, "AES decrypt error: " + e.toString());
		}
		return toReturn;
	}
}
