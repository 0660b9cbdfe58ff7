/*
 * Implements SharedPreferences over an XML file under the encrypted file system root, keeping
 * every value in an in-memory map that is read whole and written whole. getSharedPreferences hands
 * out one cached instance per file and reloads it when needsReload reports a change.
 * FilePreferencesEditor applies edits to the map under this object's monitor and then calls
 * writeFileLocked. Each write moves the old file to a .bak backup and deletes the backup only on
 * success, so a leftover backup marks an unfinished write and is restored on the next load.
 */
package com.teldelio.safeguard.storage;

import android.content.SharedPreferences;

import com.android.internal.util.XmlUtils;
import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.fs.PathTransform;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;

public class FilePreferences implements SharedPreferences {
	private static final String TAG = FilePreferences.class.getCanonicalName();

	/**
	 * One instance per file, guarded by its own monitor; this class never removes entries.
	 */
	private static final HashMap<File, FilePreferences> instances = new HashMap<File, FilePreferences>();

	private static final Object PRESENT = new Object();

	private final File file;
	private final File backupFile;
	private final FileStamp stamp = new FileStamp();

	private final int mode;

	/**
	 * Package-visible so the editor can change it in place; replaceData swaps it out whole.
	 */
	Map data;

	/**
	 * Stamp recorded at the last load or successful write, which needsReload compares with the
	 * current one.
	 */
	private long loadedModified;

	/**
	 * Uses weak keys with the PRESENT placeholder as value, so registering a listener does not
	 * keep it alive.
	 */
	WeakHashMap<OnSharedPreferenceChangeListener, Object> listeners;

	FilePreferences(File file, int mode, Map data) {
		this.file = file;
		backupFile = backupFileOf(file);
		this.mode = mode;
		this.data = data != null ? data : new HashMap();

		// Attempt to record the current time stamp
		if (file.exists()) {
			loadedModified = stamp.lastModified;
		}

		this.listeners = new WeakHashMap<OnSharedPreferenceChangeListener, Object>();
	}

	private static File backupFileOf(File prefsFile) {
		return SGFile.get(prefsFile.getPath() + ".bak");
	}

	private static File preferenceFileOf(String name) {
		return SGFile.get(PathTransform.getEncryptedFSRoot(), name + ".xml");
	}

	public static SharedPreferences getSharedPreferences(String name, int mode) {
		File file = preferenceFileOf(name);
		FilePreferences filePrefs = null;

		synchronized (instances) {
			filePrefs = instances.get(file);
			// A stale instance is kept, and its data is replaced below instead of a new instance
			// being created.
			if (filePrefs != null && !filePrefs.needsReload()) {
				return filePrefs;
			}
		}

		// A leftover backup means the last write did not finish: restore it
		File backup = backupFileOf(file);
		// The main file may hold a partial write, so it is discarded in favour of the backup's
		// complete contents.
		if (backup.exists()) {
			file.delete();
			backup.renameTo(file);
		}

		if (file.exists() && !file.canRead()) {
			AppLogger.error(TAG, "Attempt to read preferences file " + file + " without permission");

		}

		Map map = null;
		// The read runs outside both locks; a parse or I/O failure is logged and leaves map null.
		if (file.exists() && file.canRead()) {
			try {
				FileInputStream str = SGFileInputStream.create(file);
				map = XmlUtils.readMapXml(str);
				str.close();
			} catch (XmlPullParserException e) {
				AppLogger.logException(TAG, "getSharedPreferences", e);

			} catch (FileNotFoundException e) {
				AppLogger.logException(TAG, "getSharedPreferences", e);

			} catch (IOException e) {
				AppLogger.logException(TAG, "getSharedPreferences", e);
			}
		}

		synchronized (instances) {
			// A stale instance gets the new data, which replaceData ignores when the read failed.
			// Otherwise the cache is checked again, so an instance that another thread created
			// meanwhile is reused instead of duplicated.
			if (filePrefs != null) {
				filePrefs.replaceData(map);
			} else {
				filePrefs = instances.get(file);
				if (filePrefs == null) {
					filePrefs = new FilePreferences(file, mode, map);
					instances.put(file, filePrefs);
				}
			}
		}

		return filePrefs;
	}

	private static void applyFileMode(String name, int mode, int extraMode) {
		int perms = 0x1b0 | extraMode;
		if ((mode & 1) != 0) {
			perms |= 0x04;
		}
		if ((mode & 2) != 0) {
			perms |= 0x02;
		}
	}

	public boolean needsReload() {
		synchronized (this) {
			return !file.exists() || loadedModified != stamp.lastModified;
		}
	}

	public void replaceData(Map m) {
		if (m != null) {
			synchronized (this) {
				data = m;
			}
		}
	}

	@Override
	public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
		synchronized (this) {
			listeners.put(listener, PRESENT);
		}
	}

	@Override
	public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
		synchronized (this) {
			listeners.remove(listener);
		}
	}

	@Override
	public Map<String, ?> getAll() {
		synchronized (this) {
			// Shallow copy: the map belongs to the caller, but values such as string sets are
			// shared.
			return new HashMap<String, Object>(data);
		}
	}

	@Override
	public String getString(String key, String defaultValue) {
		synchronized (this) {
			// Each getter casts, so a key holding another type throws ClassCastException; a
			// missing key or a stored null yields the default.
			String v = (String) data.get(key);
			return v != null ? v : defaultValue;
		}
	}

	@Override
	public Set<String> getStringSet(String key, Set<String> defaultValues) {
		synchronized (this) {
			Set<String> v = (Set<String>) data.get(key);
			// Returns the stored set itself, not a copy.
			return v != null ? v : defaultValues;
		}
	}

	@Override
	public int getInt(String key, int defaultValue) {
		synchronized (this) {
			Integer v = (Integer) data.get(key);
			return v != null ? v : defaultValue;
		}
	}

	@Override
	public long getLong(String key, long defaultValue) {
		synchronized (this) {
			Long v = (Long) data.get(key);
			return v != null ? v : defaultValue;
		}
	}

	@Override
	public float getFloat(String key, float defaultValue) {
		synchronized (this) {
			Float v = (Float) data.get(key);
			return v != null ? v : defaultValue;
		}
	}

	@Override
	public boolean getBoolean(String key, boolean defaultValue) {
		synchronized (this) {
			Boolean v = (Boolean) data.get(key);
			return v != null ? v : defaultValue;
		}
	}

	@Override
	public boolean contains(String key) {
		synchronized (this) {
			return data.containsKey(key);
		}
	}

	@Override
	public android.content.SharedPreferences.Editor edit() {
		return new FilePreferencesEditor(this);
	}

	/**
	 * Returns null when the file cannot be opened even after one mkdir of its parent.
	 */
	private FileOutputStream openOutputStream(File file) {
		FileOutputStream fos = null;

		try {
			fos = SGFileOutputStream.create(file);
		} catch (FileNotFoundException e) {
			File dir = file.getParentFile();
			if (!dir.mkdir()) {
				AppLogger.warn(TAG, "Couldn't create directory for SharedPreferences file " + file);
			} else {
				try {
					fos = SGFileOutputStream.create(file);
				} catch (FileNotFoundException e2) {
					AppLogger.warnWithThrowable(TAG, "Couldn't create SharedPreferences file " + file, e2);
				}
			}
		}

		return fos;
	}

	/**
	 * The caller must hold this object's monitor, as commit does.
	 */
	final boolean writeFileLocked() {
		if (file.exists()) {
			// An existing backup means an earlier write did not finish, so it is kept as the last
			// complete copy and the main file is discarded.
			if (!backupFile.exists()) {
				if (!file.renameTo(backupFile)) {
					AppLogger.warn(TAG, "Couldn't rename file " + file + " to backup file " + backupFile);
					return false;
				}
			} else {
				file.delete();
			}
		}

		try {
			FileOutputStream str = openOutputStream(file);

			if (str != null) {
				XmlUtils.writeMapXml(data, str);
				str.close();
				applyFileMode(file.getPath(), mode, 0);
				if (file.exists()) {
					loadedModified = stamp.lastModified;
				}
				// Deleting the backup only after the file is written and closed marks the write
				// complete.
				backupFile.delete();
				return true;
			}
			return false;
		} catch (XmlPullParserException e) {
			AppLogger.logException(TAG, "writeFileLocked: Got exception:", e);
		} catch (IOException e) {
			AppLogger.logException(TAG, "writeFileLocked: Got exception:", e);
		}

		// Remove the partially written file
		if (file.exists()) {
			// Any backup remains for getSharedPreferences to restore on its next load.
			if (!file.delete()) {
				AppLogger.warn(TAG, "Couldn't clean up partially-written file " + file);
			}
		}
		return false;
	}
}
