/*
 * Stand-in for the native library libandroid_openssl_jni (with libcrypto) behind OpensslJniCipher,
 * which does not exist for a desktop JVM. Robolectric instruments the openssljni package
 * (robolectric.properties) and routes OpensslJniCipher's native methods here. AES-CBC with PKCS#7
 * padding through javax.crypto, with OpenSSL's EVP behaviour: updates give whole blocks only,
 * decryption holds back the last block until final, a bad padding makes final return null, and a
 * handle is freed by final. The integrity status is 0 (no tampering found).
 */
package org.openssl;

import com.teldelio.safeguard.openssljni.OpensslJniCipher;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(OpensslJniCipher.class)
public class ShadowOpensslJniCipher {

	private static final Map<Integer, Cipher> ciphers = new ConcurrentHashMap<Integer, Cipher>();
	private static final AtomicInteger nextHandle = new AtomicInteger(1);

	private static int init(int mode, byte[] key, byte[] iv) {
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
			int handle = nextHandle.getAndIncrement();
			ciphers.put(handle, cipher);
			return handle;
		} catch (GeneralSecurityException e) {
			return 0;
		}
	}

	private static byte[] update(int handle, byte[] input) {
		Cipher cipher = ciphers.get(handle);
		return cipher == null ? null : cipher.update(input);
	}

	private static byte[] doFinal(int handle) {
		Cipher cipher = ciphers.remove(handle);
		try {
			return cipher == null ? null : cipher.doFinal();
		} catch (GeneralSecurityException e) {
			return null;
		}
	}

	@Implementation
	protected static int jniAesEncryptInit(byte[] key, byte[] iv) {
		return init(Cipher.ENCRYPT_MODE, key, iv);
	}

	@Implementation
	protected static byte[] jniAesEncryptUpdate(int handle, byte[] input) {
		return update(handle, input);
	}

	@Implementation
	protected static byte[] jniAesEncryptFinal(int handle) {
		return doFinal(handle);
	}

	@Implementation
	protected static int jniAesDecryptInit(byte[] key, byte[] iv) {
		return init(Cipher.DECRYPT_MODE, key, iv);
	}

	@Implementation
	protected static byte[] jniAesDecryptUpdate(int handle, byte[] input) {
		return update(handle, input);
	}

	@Implementation
	protected static byte[] jniAesDecryptFinal(int handle) {
		return doFinal(handle);
	}

	@Implementation
	protected static int jniSetFipsMode(int enabled) {
		return 1;
	}

	@Implementation
	protected static int jniGetStatusCode(int whatever) {
		return 0;
	}
}
