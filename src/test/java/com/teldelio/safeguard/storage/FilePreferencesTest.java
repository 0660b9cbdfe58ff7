package com.teldelio.safeguard.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;

import com.teldelio.email.TestMail;
import com.teldelio.safeguard.fs.PathTransform;
import com.teldelio.safeguard.fs.SGContext;
import com.teldelio.safeguard.fs.SGFile;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FilePreferencesTest {

	private static SharedPreferences reload(String name) {
		// as in a new process: nothing cached, the values come from the file
		ReflectionHelpers.<Map<?, ?>>getStaticField(FilePreferences.class, "instances").clear();
		return SGContext.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** Values of every type are kept encrypted in the store, reported to listeners and read back. */
	@Test
	public void preferencesAreStoredEncryptedAndReadBack() throws Exception {
		TestMail.unlockedContainer();
		String name = "com.teldelio.safeguard.securecamera.prefs";
		SharedPreferences prefs = SGContext.getSharedPreferences(name, Context.MODE_PRIVATE);
		final List<String> changed = new ArrayList<String>();
		OnSharedPreferenceChangeListener listener = (p, key) -> changed.add(key);
		prefs.registerOnSharedPreferenceChangeListener(listener);

		assertTrue(prefs.edit().putString("photoSize", "8 MP").putInt("flash", 2).putLong("taken", 7L)
				.putFloat("zoom", 1.5f).putBoolean("gallery", true)
				.putStringSet("certs", new HashSet<String>(Arrays.asList("alice", "bob"))).commit());
		assertEquals(new HashSet<String>(Arrays.asList("photoSize", "flash", "taken", "zoom", "gallery", "certs")),
				new HashSet<String>(changed));
		byte[] stored = Files.readAllBytes(PathTransform.getHashedFile(new File(PathTransform.getEncryptedFSRoot(), name + ".xml")).toPath());
		assertFalse(new String(stored, "ISO-8859-1").contains("8 MP"));

		prefs = reload(name);
		assertEquals("8 MP", prefs.getString("photoSize", null));
		assertEquals(2, prefs.getInt("flash", 0));
		assertEquals(7L, prefs.getLong("taken", 0));
		assertEquals(1.5f, prefs.getFloat("zoom", 0), 0);
		assertTrue(prefs.getBoolean("gallery", false));
		assertEquals(new HashSet<String>(Arrays.asList("alice", "bob")), prefs.getStringSet("certs", null));
		assertNull(prefs.getStringSet("none", null));

		prefs.edit().remove("flash").clear().putString("kept", "yes").apply();
		prefs = reload(name);
		assertEquals(Arrays.asList("kept"), new ArrayList<String>(prefs.getAll().keySet()));

		// a backup left by an unfinished write is restored on the next load
		File file = SGFile.get(PathTransform.getEncryptedFSRoot(), name + ".xml");
		assertTrue(file.renameTo(SGFile.get(file.getPath() + ".bak")));
		assertEquals("yes", reload(name).getString("kept", null));
	}
}
