package com.teldelio.safeguard.fs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.teldelio.email.TestMail;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.provider.SGFileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureFileStoreTest {

	private Context context;

	@Before
	public void unlock() {
		context = TestMail.unlockedContainer();
	}

	private static byte[] read(InputStream in) throws Exception {
		byte[] data = in.readAllBytes();
		in.close();
		return data;
	}

	private static String name(String component) {
		return Base64.encodeToString(component.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
	}

	/** Written, appended and read back through the store: encrypted on disk under mapped names. */
	@Test
	public void fileIsWrittenEncryptedAppendedAndReadBack() throws Exception {
		String path = FileSystemConstants.DOCUMENTS_PATH + "/notes.txt";
		OutputStream out = SGFileOutputStream.create(path);
		out.write("first line, longer than one block\n".getBytes());
		out.close();
		out = SGFileOutputStream.create(SGFile.get(path), true);
		out.write("second\n".getBytes());
		out.close();
		out = SGFileOutputStream.create(path, true);
		out.write('3');
		out.close();
		byte[] plain = "first line, longer than one block\nsecond\n3".getBytes();

		File stored = new File(PathTransform.getEncryptedFSRoot(), name("sdcard") + "/" + name("Documents") + "/" + name("notes.txt"));
		assertTrue(stored.isFile());
		byte[] raw = Files.readAllBytes(stored.toPath());
		assertEquals(16 + 48, raw.length);
		// a 16-byte IV, then AES-CBC under the file-system key; the appended data continues the chain
		Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
		aes.init(Cipher.DECRYPT_MODE, SZSecurityLibFactory.getSqlCipherManager().getFilesystemKey(),
				new IvParameterSpec(raw, 0, 16));
		assertArrayEquals(plain, aes.doFinal(raw, 16, raw.length - 16));

		assertArrayEquals(plain, read(SGFileInputStream.create(path)));
		assertArrayEquals(plain, read(SGFileInputStream.create(SGFile.get(path))));
		assertEquals(plain.length, SGFile.get(path).length());
		assertEquals(Arrays.asList("notes.txt"), Arrays.asList(SGFile.get(FileSystemConstants.DOCUMENTS_PATH).list()));

		// a descriptor is written and read through the same cipher
		File outside = new File(context.getFilesDir(), "fd.bin");
		FileOutputStream fd = new FileOutputStream(outside);
		out = SGFileOutputStream.create(fd.getFD());
		out.write(plain);
		out.close();
		fd.close();
		assertFalse(Arrays.equals(plain, Arrays.copyOfRange(Files.readAllBytes(outside.toPath()), 16, 16 + plain.length)));
		java.io.FileInputStream fdIn = new java.io.FileInputStream(outside);
		assertArrayEquals(plain, read(SGFileInputStream.create(fdIn.getFD())));
		fdIn.close();

		// cache files are scratch space outside the store
		File scratch = new File(context.getCacheDir(), "scratch");
		out = SGFileOutputStream.create(scratch);
		out.write(plain);
		out.close();
		assertArrayEquals(plain, Files.readAllBytes(scratch.toPath()));
	}

	/** Without the file-system key the store refuses to write and read; names still resolve. */
	@Test
	public void lockedStoreRefuses() throws Exception {
		String path = FileSystemConstants.DOCUMENTS_PATH + "/a.txt";
		OutputStream out = SGFileOutputStream.create(path);
		out.write("secret".getBytes());
		out.close();
		SZSecurityLibFactory.getSqlCipherManager().lock();

		assertTrue(SGFile.get(path).exists());
		assertEquals(0, SGFile.get(path).length());
		assertThrows(FileNotFoundException.class, () -> SGFileOutputStream.create(path));
		assertThrows(FileNotFoundException.class, () -> SGFileOutputStream.create(SGFile.get(path), true));
		// the refused opens leave the stored file whole: a 16-byte IV and one block of "secret"
		assertEquals(16 + 16, PathTransform.getHashedFile(SGFile.get(path)).length());
		assertThrows(FileNotFoundException.class, () -> SGFileInputStream.create(path));
		assertThrows(LockedException.class, () -> SGFileInputStream.create(SGFile.get(path)).read());
		assertThrows(FileNotFoundException.class, () -> SGFileReader.create(path));
	}

	/** The character wrappers write and read text in the store. */
	@Test
	public void textIsWrittenAndReadThroughWriterAndReader() throws Exception {
		File file = SGFile.get(SGEnvironment.getExternalStorageDirectory(), "memo.txt");
		Writer writer = SGFileWriter.create(file);
		writer.write("Grüße\n");
		writer.close();
		writer = SGFileWriter.create(file.getPath(), true);
		writer.write("again");
		writer.close();

		Reader reader = SGFileReader.create(file);
		char[] text = new char[64];
		int n = reader.read(text);
		reader.close();
		assertEquals("Grüße\nagain", new String(text, 0, n));
		assertFalse(new String(Files.readAllBytes(PathTransform.getHashedFile(file).toPath())).contains("again"));
	}

	/** Another app reads a secure file decrypted through the provider's content URI. */
	@Test
	public void providerServesTheFileDecrypted() throws Exception {
		String path = FileSystemConstants.DOCUMENTS_PATH + "/report.txt";
		OutputStream out = SGFileOutputStream.create(path);
		out.write("quarterly figures".getBytes());
		out.close();

		Uri uri = SGFileProvider.toContentUri(Uri.fromFile(new File(path)));
		assertEquals("content://com.teldelio.safeguard.sgfileprovider/sdcard/Documents/report.txt", uri.toString());
		assertEquals("text/plain", context.getContentResolver().getType(uri));
		// Robolectric's pipe is a file that the pipe's thread fills: read until the text is there
		InputStream in = context.getContentResolver().openInputStream(uri);
		StringBuilder text = new StringBuilder();
		for (long end = System.currentTimeMillis() + 30000; text.length() < 17 && System.currentTimeMillis() < end;) {
			int c = in.read();
			if (c >= 0) {
				text.append((char) c);
			} else {
				Thread.sleep(10);
			}
		}
		in.close();
		assertEquals("quarterly figures", text.toString());
	}
}
