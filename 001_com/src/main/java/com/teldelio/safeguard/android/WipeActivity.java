/*
 * Wipes the app's data when shown. It writes a timestamped wpf marker file, then a background task
 * deletes the key files, clears the provisioned flag, and keeps deleting databases and package
 * data until the files directory holds at most one entry. The marker is then removed, and the
 * DummyService component is disabled and re-enabled. deleteRecursively keeps any file named wpf,
 * which is what lets the one-entry condition be met while the marker still exists.
 */
package com.teldelio.safeguard.android;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.utils.ScreenOrientation;
import com.teldelio.safeguard.fs.PathTransform;
import com.teldelio.safeguard.password.PasswordUtils;
import com.teldelio.safeguard.resources.LayoutIds;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WipeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppLogger.error("jdoe", "wipe command executing");
		setRequestedOrientation(ScreenOrientation
				.getScreenOrientation(this));

		setContentView(LayoutIds.wipe_screen);
		// The marker is written before the background task starts and holds the current Unix time
		// as decimal text.
		createWipeMarker(this);

		AsyncTask<Void, Void, Void> wipetask = new AsyncTask<Void, Void, Void>() {
			protected Void wipeDevice(Void... cmd) {
				SZSecurityLibFactory.getSqlCipherManager().deletePasswordKeyFile(WipeActivity.this);
				SZSecurityLibFactory.getSqlCipherManager().deleteTokenKeyFile(WipeActivity.this);
				SZAndroidClientFactory.getAppPreferences().setIsProvisioned(0);
				boolean databasesDeleted = SZSecurityLibFactory.getSqlCipherManager()
						.deleteDatabases(WipeActivity.this);

				File[] files = getFilesDir().listFiles();
				// Loops until the databases report deleted and getFilesDir lists at most one
				// entry, the kept wpf marker; exceptions from a pass are logged and the pass is
				// repeated.
				while (!databasesDeleted || (files != null && files.length > 1)) {
					AppLogger.debug("WipeActivity",
							"file system not clean");
					try {
						wipeFiles();
						databasesDeleted = SZSecurityLibFactory.getSqlCipherManager()
								.deleteDatabases(WipeActivity.this);
					} catch (Exception e) {
						AppLogger.warnWithThrowable("WipeActivity",
								"Delete application exception", e);
					}
					files = getFilesDir().listFiles();
				}
				PackageManager pm = getPackageManager();
				final ComponentName compName = new ComponentName(
						getPackageName(),
						"com.teldelio.safeguard.android.DummyService");
				File wipe = new File(getFilesDir().getAbsolutePath() + "/wpf");
				if (wipe.exists())
					wipe.delete();
				// Flags are 0 rather than DONT_KILL_APP, so the platform may stop the app's
				// process when the component state changes.
				pm.setComponentEnabledSetting(compName,
						PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
				pm.setComponentEnabledSetting(compName,
						PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
				return null;
			}

			@Override
			protected Void doInBackground(Void... cmd) {
				return wipeDevice(cmd);
			}
		};
		wipetask.execute();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private static void createWipeMarker(Context context) {
		String path = context.getFilesDir().getAbsolutePath();
		File wipe = new File(path + "/wpf");

		try {
			// Any existing marker is overwritten by the stream; both failure kinds are only
			// logged, so the wipe goes ahead without a marker.
			wipe.createNewFile();
			FileOutputStream markerStream = new FileOutputStream(wipe);
			int unixTime = PasswordUtils.currentUnixTime();
			markerStream.write(Integer.toString(unixTime).getBytes());
			markerStream.close();
		} catch (FileNotFoundException e) {
			AppLogger.error("WipeActivity", "File cannot be created");
		} catch (IOException e) {
			AppLogger.error("WipeActivity", "File cannot be created");
		}

	}

	final void wipeFiles() {
		// delete the encrypted file system root
		File mediaFolder = PathTransform.getEncryptedFSRoot();
		if (mediaFolder.exists()) {
			deleteRecursively(mediaFolder);
		}

		// delete the package data, except the native libraries
		File cacheDir = getCacheDir();
		File dataDir = new File(cacheDir.getParent());
		if (dataDir.exists()) {
			// Each top-level entry of the data directory except lib is deleted; because wpf is
			// kept, the files directory itself cannot be removed while the marker is inside it.
			for (String file : dataDir.list()) {
				if (file.equals("lib"))
					continue;
				deleteRecursively(new File(dataDir, file));
			}
		}
	}

	private static boolean deleteRecursively(File dir) {
		boolean success = false;
		AppLogger.debug("WipeActivity",
				"Deleting file:" + dir.getName());
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			// The first child that fails to delete stops the walk, leaving later siblings and this
			// directory in place.
			for (int i = 0; i < children.length; i++) {
				success = deleteRecursively(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}

		}

		// the wipe marker is kept
		if (!dir.getName().equals("wpf")) {
			// Returning true for wpf lets its siblings keep being deleted, though the parent's own
			// delete then fails because the parent is not empty.
			return dir.delete();
		}
		return true;
	}

}
