/*
 * Loads classes from secondary dex files shipped as assets, choosing one of three files by the
 * class name's package prefix. On first use each dex is copied out of the assets into a private
 * directory, wrapped in a BaseDexClassLoader and cached in a static field. Class names come from
 * component meta data read through PackageManager, with fixed browser class names as fallback. For
 * activities, the instance methods also create the class named under dexAppName and run its
 * onCreate once per class name.
 */
package com.teldelio.safezone.android.dexconn;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.util.Log;

import com.teldelio.safeguard.fs.SGContext;
import com.teldelio.safeguard.fs.SGFile;

import dalvik.system.BaseDexClassLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class DexLoader {
	
	/**
	 * Chunk size, 8 KiB, used when copying a dex asset to storage.
	 */
	private static final int BUF_SIZE = 8 * 1024;
	private static final String SECONDARY_DEX_FOLDER = "dex";
	private static final String SECONDARY_DEX_OPTIMIZED_FOLDER = "outdex";
	/**
	 * Each loader stays null until the first request for its dex, then serves every later class
	 * from that dex.
	 */
	private static ClassLoader libsClBrowser = null;
	private static ClassLoader libsClSharePlace = null;
	private static ClassLoader libsClCamera = null; 

	private static final String TAG = DexLoader.class.getCanonicalName();
	
	/**
	 * The camera dex serves both the securecamera and secureviewer packages; any other package
	 * throws RuntimeException.
	 */
	private static int getDexId(String className) {
		int id = -1;
		if (className.startsWith("com.teldelio.browser"))
			id = R$string.dexSecondaryJarBrowser;
		else if (className.startsWith("com.teldelio.shareplace"))
			id = R$string.dexSecondaryJarSharePlace;
		else if (className.startsWith("com.teldelio.safeguard.securecamera") || className.startsWith("com.teldelio.safeguard.secureviewer")) 
            id = R$string.dexSecondaryJarCamera;
		else
			throw new RuntimeException(
					"package for classname \"" + className + "\" does not match any dex.");
		return id;
	}
	
	/** Loads the given class from the secondary dex that matches its package. */
	public static Class<?> getClass(Context context, String className) { 
		// getDexId runs first, so an unknown package fails before any loading;
		// ClassNotFoundException is also rethrown wrapped in RuntimeException.
		int id = getDexId(className);
		Class<?> c = null;
		try {
			Log.d(TAG, "Pulling " + className + " from dex file (" + context.getString(id) + ")");
			c = getClassLoader(context, className).loadClass(className);
		} catch (ClassNotFoundException e) {
			Log.e(TAG, "Failed to load a class from the secondary dex file", e);
			throw new RuntimeException(e);
		}
		return c;
	}
	
	public static ClassLoader getClassLoader(Activity activity) {
		// The name comes from this activity's own meta data under the dexClassName key and must
		// fall in a known package, or getDexId fails.
		String clName = getMetaData(activity, activity.getString(R$string.dexClassName), activity);
		return getClassLoader(activity, clName);
	}
	
	/** Returns a reference to the class loader for the given class. */
	public static ClassLoader getClassLoader(Context context, String className) {
		int id = getDexId(className);
		ClassLoader toReturn = null;
		String dexAssetName = null;
		// Only the first call per dex reads the asset; later calls return the cached loader.
		if (id == R$string.dexSecondaryJarBrowser) {
			if (libsClBrowser == null) {
				dexAssetName = context.getString(id);
				libsClBrowser = loadSecondaryDex(context, dexAssetName);
				Log.d(TAG, "Finished loading secondary dex: " + dexAssetName);
			}
			toReturn = libsClBrowser;
		}
		else if (id == R$string.dexSecondaryJarSharePlace) {
			if (libsClSharePlace == null) {
				dexAssetName = context.getString(id);
				libsClSharePlace = loadSecondaryDex(context, dexAssetName);
				Log.d(TAG, "Finished loading secondary dex: " + dexAssetName);
			}
			toReturn = libsClSharePlace;
		}
		else if (id == R$string.dexSecondaryJarCamera) {
            if (libsClCamera == null) {
                dexAssetName = context.getString(id);
                libsClCamera = loadSecondaryDex(context, dexAssetName);
                Log.d(TAG, "Finished loading secondary dex: " + dexAssetName);
            }
            toReturn = libsClCamera;
        }
		else
			toReturn = context.getClassLoader();
		return toReturn;
	}
	
	private static BaseDexClassLoader loadSecondaryDex(Context context, String dexAssetName) {
		// Copy the dex file from the assets to Android's private storage
		File dex = SGFile.get(SGContext.getDir(SECONDARY_DEX_FOLDER, Context.MODE_PRIVATE), dexAssetName);
		try {
			// The asset is copied again on every call, overwriting any earlier copy at the same
			// path.
			BufferedInputStream bis = new BufferedInputStream(context.getAssets().open(dexAssetName));
			OutputStream dexWriter = new BufferedOutputStream(new FileOutputStream(dex));
			int read = 0;
			byte[] bytes = new byte[BUF_SIZE];
			while ((read = bis.read(bytes, 0, BUF_SIZE)) > 0)
				dexWriter.write(bytes, 0, read);
			dexWriter.close();
			bis.close();
			Log.d(TAG, "Copied secondary DEX file to applicaiton storage");
		} catch (IOException e) {
			Log.e(TAG, "Cannot copy secondary DEX file to application storage :'(", e);
		}
		
		File optimizedDexDir = SGContext.getDir(SECONDARY_DEX_OPTIMIZED_FOLDER, Context.MODE_PRIVATE);

		// The application class loader is the parent, so by parent-first delegation classes it
		// already knows are resolved from it before the dex.
		ClassLoader parent = context.getApplicationContext().getClassLoader();
		// A null library path gives this loader no native library directory.
		return new BaseDexClassLoader(dex.getAbsolutePath(), optimizedDexDir, null, parent);
	}
	
	/** Extracts meta data of the given activity, content provider or broadcast receiver. 
	 * Returns null if that data doesn't exist. */
	public static String getMetaData(Context context, String keyName, Object obj) {
		String data = null;
		try {
			Bundle bundle = null;
			// For an Activity the info is looked up from context cast to Activity, so context must
			// itself be that activity; other object types leave bundle null.
			if (obj instanceof Activity)
				bundle = context.getApplicationContext().getPackageManager()
						.getActivityInfo(((Activity)context).getComponentName(),
								PackageManager.GET_META_DATA | PackageManager.GET_ACTIVITIES).metaData;
			else if (obj instanceof ContentProvider) {
				String authority = findContentProviderAuthority(context, obj.getClass().getCanonicalName());
				bundle = context.getApplicationContext().getPackageManager()
						.resolveContentProvider(authority, PackageManager.GET_META_DATA).metaData;
			}
			else if (obj instanceof BroadcastReceiver) {
				bundle = context.getApplicationContext().getPackageManager()
						.getReceiverInfo(new ComponentName(context, obj.getClass()), PackageManager.GET_META_DATA).metaData;
			}
			// A bundle without the key gives null; the browser fallbacks apply only when no bundle
			// was found at all, and NameNotFoundException also yields null.
			if (bundle != null) {
				data = bundle.getString(keyName);
				Log.d(TAG, "Got meta data, it is: " + keyName + " => " + data);
			}
			else {
				// fall back to the browser's class names when there is no meta data
				if (keyName.equals(context.getString(R$string.dexClassName)))
					data = "com.teldelio.browser.BrowserPreferencesPage";
				else if (keyName.equals(context.getString(R$string.dexAppName)))
					data = "com.teldelio.browser.Browser";
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return data;
	}
	
	/** Returns the authority that belongs to the content provider with the given className,
	 * or null if no authority found. */
	private static String findContentProviderAuthority(Context context, String className) {
		List<ProviderInfo> providers = context.getPackageManager().queryContentProviders(null, 0, 0);
		for (int i = 0; i < providers.size(); ++i) {
			// Compares against the class's canonical name; the first match wins.
			if (providers.get(i).name.equals(className))
				return providers.get(i).authority;
		}
		return null;
	}

	/** Retrieves an instance of the class, determined by the meta data. */
	public static Object getClassInstance(Context context, Object obj) {
		String className = getMetaData(context, 
				context.getApplicationContext().getString(R$string.dexClassName),
				obj);
		Object o = null;
		Log.d(TAG, "Dex: getting class " + className);
		// A failed instantiation leaves o null, yet runApplication still runs for activities.
		if (className != null) {
			try {
				o = getClass(context, className).newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			Log.d(TAG, "Dex: finished loading class " + className);
			if (obj instanceof Activity)
				runApplication((Activity)obj);
		}
		else
			Log.e(TAG, "Dex: Something went wrong in loading, the class name was null.");
		return o;
	}

	/** Retrieves an instance of the preferences page class, determined by the meta data. 
	 * 
	 * Unlike getClassInstance, this falls back to the hardcoded preferences page class name
	 * when no class name is found.
	 */
	public static Object getPreferencePageClassInstance(Context context, Object obj) {
		String className = getMetaData(context, context.getString(R$string.dexClassName), obj);
		Object o = null;
		Log.d(TAG, "Dex: getting class " + className);
		// Here a missing class name falls back to the preferences page class instead of returning
		// null.
		if (className == null)
			className = "com.teldelio.browser.BrowserPreferencesPage";
		try {
			o = getClass(context, className).newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		Log.d(TAG, "Dex: finished loading class " + className);
		if (obj instanceof Activity)
			runApplication((Activity)obj);
		return o;
	}
	
	/** Instantiates the application class (dexAppName) and initializes it once per class name.
	 */
	private static void runApplication(Activity activity) {
		String appClassName = getMetaData(activity, activity.getString(R$string.dexAppName), activity);
		if (appClassName != null) {
			Log.d(TAG, "Initializing Application class: " + appClassName);
			SZBaseApplicationStub application = null;
			try {
				// A new instance is created on every call, even for an already initialized class;
				// only setContext and onCreate are skipped.
				application = (SZBaseApplicationStub) DexLoader.getClass(activity, appClassName).newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			if (application != null && !SZBaseApplicationStub.getInitializedMarker(appClassName)) {
				application.setContext(activity.getApplicationContext());
				application.onCreate();
				// The marker is set after onCreate, so if onCreate throws, the class stays
				// unmarked and a later call runs it again.
				SZBaseApplicationStub.setInitializedMarker(appClassName);
			}
			Log.d(TAG, "Finished running Application class: "
					+ (application != null ? application.getClass().getName() : appClassName));
		}
	}
}
