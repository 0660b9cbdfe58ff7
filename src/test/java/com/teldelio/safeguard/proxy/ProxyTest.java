package com.teldelio.safeguard.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.teldelio.email.TestMail;
import com.teldelio.safeguard.fs.PathTransform;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.InputStreamEntity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProxyTest {

	@Before
	public void unlock() {
		TestMail.unlockedContainer();
	}

	/** A body is AES-encrypted and base64-coded on its way out and decoded on its way in, buffered in the store. */
	@Test
	public void entitiesEncryptAndDecryptBodies() throws Exception {
		SecretKeySpec key = new SecretKeySpec(AuthStringUtils.getProxyAuthPassword(), "AES");
		byte[] iv = AesUtility.generateIv();
		byte[] body = new byte[20000];
		Arrays.fill(body, (byte) 'x');

		// a streamed body is buffered first; beyond 8 KB in a temporary file of the store, encrypted
		AesEncryptEntity out = new AesEncryptEntity(new InputStreamEntity(new ByteArrayInputStream(body), body.length), key, iv);
		File tmp = PathTransform.getHashedFile(SGFile.get(PathTransform.getEncryptedFSRoot(), "tmp"));
		assertEquals(1, tmp.listFiles().length);
		assertFalse(new String(Files.readAllBytes(tmp.listFiles()[0].toPath())).contains("xxxxxxxxxxxxxxxx"));
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		out.writeTo(wire);
		assertEquals(-1, out.getContentLength());

		// the native (OpenSSL) cipher and the JCE one agree
		byte[] cipherText = Base64.decode(wire.toByteArray(), Base64.DEFAULT);
		assertArrayEquals(body, new AesUtility(key, iv).decrypt(new ByteArrayInputStream(cipherText)).readAllBytes());

		AesDecryptEntity in = new AesDecryptEntity(new ByteArrayEntity(wire.toByteArray()), key, iv);
		assertArrayEquals(body, in.getContent().readAllBytes());

		OpensslAesUtility aes = new OpensslAesUtility(key, iv);
		assertEquals("proxy token", aes.decryptString(aes.encryptString("proxy token")));
	}

	/** A body that fails midway is not sent as complete; a cipher text whose last block fails padding gives no string. */
	@Test
	public void brokenBodiesAreRefused() throws Exception {
		SecretKeySpec key = new SecretKeySpec(AuthStringUtils.getProxyAuthPassword(), "AES");
		byte[] iv = AesUtility.generateIv();
		InputStream failing = new InputStream() {
			int n;
			@Override
			public int read() throws IOException {
				if (n++ < 100) return 'x';
				throw new IOException("connection reset");
			}
		};
		AesEncryptEntity out = new AesEncryptEntity(new InputStreamEntity(failing, 1000), key, iv);
		assertThrows(IOException.class, () -> out.writeTo(new ByteArrayOutputStream()));

		// two blocks of the three (the last holding the padding) decrypt to text but end without padding
		OpensslAesUtility aes = new OpensslAesUtility(key, iv);
		byte[] cipherText = Base64.decode(aes.encryptString("0123456789abcdef0123456789abcdef"), Base64.URL_SAFE);
		assertNull(aes.decryptString(Base64.encodeToString(cipherText, 0, 32, Base64.NO_WRAP | Base64.URL_SAFE)));
	}

	/** Proxy auth strings check against the secret kept in the store; DB tokens are good once; the port is kept too. */
	@Test
	public void authStringsAndPortAreKeptInSecureFiles() throws Exception {
		String desktop = AuthStringUtils.generateAuthString(true);
		String mobile = AuthStringUtils.generateAuthString(false);
		assertTrue(SGFile.get(SGEnvironment.getExternalStorageDirectory(), "pkey").exists());
		assertTrue(AuthStringUtils.isGoodAuthString(desktop));
		assertTrue(AuthStringUtils.isGoodAuthString(mobile));
		assertTrue(AuthStringUtils.isDesktopUserAgentRequested(desktop));
		assertFalse(AuthStringUtils.isDesktopUserAgentRequested(mobile));
		String[] parts = desktop.split(";");
		assertFalse(AuthStringUtils.isGoodAuthString(parts[0] + ";" + parts[1].toLowerCase() + "X;" + parts[2] + ";d"));
		assertFalse(AuthStringUtils.isGoodAuthString("a;b;c"));

		String token = AuthStringUtils.getValidDBAuthString();
		assertTrue(AuthStringUtils.isDBAuthStringValid(token));
		assertFalse(AuthStringUtils.isDBAuthStringValid(token));

		assertEquals(-1, ProxyPortUtils.getPort());
		ServerSocket taken = new ServerSocket(0);
		assertFalse(ProxyPortUtils.portAvailable(taken.getLocalPort()));
		taken.close();
		assertTrue(ProxyPortUtils.setPort(8123));
		assertEquals(8123, ProxyPortUtils.getPort());
		assertNotEquals("8123", new String(Files.readAllBytes(PathTransform.getHashedFile(
				SGFile.get(SGEnvironment.getExternalStorageDirectory(), "proxyport")).toPath())));
	}

	/** The stand-in activity made before any real one answers context calls with the container's context. */
	@Test
	public void dummyActivityAnswersContextCalls() {
		assertEquals(RuntimeEnvironment.getApplication().getPackageName(), DummyActivity.getContext().getPackageName());
	}

	/** What passes through is signed and counted. */
	@Test
	public void signatureOutputStreamSignsWhatItWrites() throws Exception {
		KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		Signature signer = Signature.getInstance("SHA256withRSA");
		signer.initSign(keys.getPrivate());
		ByteArrayOutputStream copy = new ByteArrayOutputStream();
		SignatureOutputStream out = new SignatureOutputStream(copy, signer);
		out.write("Content-Type: text/plain\r\n\r\n".getBytes());
		out.write('!');
		out.close();

		Signature verifier = Signature.getInstance("SHA256withRSA");
		verifier.initVerify(keys.getPublic());
		verifier.update(copy.toByteArray());
		assertTrue(verifier.verify(signer.sign()));
		assertEquals(copy.size(), out.getContentLength());
	}
}
