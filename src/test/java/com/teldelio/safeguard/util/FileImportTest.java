package com.teldelio.safeguard.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.teldelio.email.TestMail;
import com.teldelio.safeguard.android.util.HashedFileMover;
import com.teldelio.safeguard.android.util.ImageMigrator;
import com.teldelio.safeguard.fs.FileSystemConstants;
import com.teldelio.safeguard.fs.PathTransform;
import com.teldelio.safeguard.fs.SGContext;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileImportTest {

	private Context context;

	@Before
	public void unlock() {
		context = TestMail.unlockedContainer();
	}

	private static void write(String path, String text) throws Exception {
		OutputStream out = SGFileOutputStream.create(path);
		out.write(text.getBytes());
		out.close();
	}

	private static String read(File file) throws Exception {
		return new String(SGFileInputStream.create(file).readAllBytes());
	}

	/** A plain file is copied encrypted into Documents under a free name; the source goes after 500 ms. */
	@Test
	public void fileIsImportedIntoDocuments() throws Exception {
		File download = new File(context.getCacheDir(), "minutes.txt");
		for (int i = 0; i < 2; i++) {
			Files.write(download.toPath(), ("version " + i).getBytes());
			CopyFileToSFS.copyToDocsFolder(download.getPath());
			assertTrue(download.exists());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			assertFalse(download.exists());
		}

		File docs = SGFile.get(FileSystemConstants.DOCUMENTS_PATH);
		assertEquals(new HashSet<String>(Arrays.asList("minutes.txt", "minutes-1.txt")), new HashSet<String>(Arrays.asList(docs.list())));
		assertEquals("version 0", read(SGFile.get(docs, "minutes.txt")));
		assertEquals("version 1", read(SGFile.get(docs, "minutes-1.txt")));
		assertFalse(new String(Files.readAllBytes(PathTransform.getHashedFile(SGFile.get(docs, "minutes.txt")).toPath())).contains("version"));
	}

	/** Unlocking finds the data host file in an older folder and moves that folder's files to the store's storage. */
	@Test
	public void hashedFilesAreMovedToExternalStorage() throws Exception {
		write("/mnt/sdcard/datahost", "http://gateway.example:8443/");
		write("/mnt/sdcard/Certs/user.pem", "PEM");
		SGEnvironment.getExternalStorageDirectory().mkdirs();

		// as UnlockTask does when the data host file is missing
		HashedFileMover mover = new HashedFileMover();
		File found = mover.findFileByName("datahost", context.getFilesDir());
		assertEquals(PathTransform.getHashedFile(SGFile.get("/mnt/sdcard/datahost")), found);
		mover.moveDirectoryHashed(SGEnvironment.getExternalStorageDirectory(), found.getParentFile());

		assertEquals("http://gateway.example:8443/", HttpUtils.getHost());
		assertEquals("PEM", read(SGFile.get("/sdcard/Certs/user.pem")));
		assertFalse(SGFile.get("/mnt/sdcard/datahost").exists());
		assertFalse(SGFile.get("/mnt/sdcard/Certs/user.pem").exists());
	}

	/** Images in Documents move to Photos once; the thumbnail cache goes, other files stay. */
	@Test
	public void imagesMigrateFromDocumentsToPhotos() throws Exception {
		String docs = FileSystemConstants.DOCUMENTS_PATH;
		write(docs + "/Images/cat.jpg", "JPEG cat");
		write(docs + "/Images/.thumbnails/cat.jpg", "thumb");
		write(docs + "/readme.txt", "text");
		write(FileSystemConstants.PHOTOS_PATH + "/cat.jpg", "JPEG older cat");

		ImageMigrator.migrate(context);

		assertEquals(Arrays.asList("readme.txt"), Arrays.asList(SGFile.get(docs).list()));
		assertEquals("JPEG older cat", read(SGFile.get(FileSystemConstants.PHOTOS_PATH, "cat.jpg")));
		assertEquals("JPEG cat", read(SGFile.get(FileSystemConstants.PHOTOS_PATH, "cat-1.jpg")));
		assertTrue(SGContext.getSharedPreferences(context.getPackageName(), 0).getBoolean("imagesMigrated", false));

		write(docs + "/dog.jpg", "JPEG dog");
		ImageMigrator.migrate(context);
		assertTrue(SGFile.get(docs, "dog.jpg").exists());
	}
}
