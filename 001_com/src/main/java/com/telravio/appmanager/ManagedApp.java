package com.telravio.appmanager;

import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.telravio.auth.config.ConfigUriBuilder;
import com.telravio.auth.config.EnrollmentType;
import com.telravio.auth.config.SdkUtils;
import com.telravio.error.CodedException;

import java.util.Observer;
import java.util.concurrent.Executors;

/**
 * This class represents the public API for an app that uses 'managed' features
 * like settings or commands.
 */

public final class ManagedApp {

	// the context that is used. Only the application context is used. So no
	// activities are leaked using this
	private Context appContext;

	// the command watcher that listens to the incoming commands
	private CommandWatcher commandWatcher;

	// the URI that is used to access the local data base
	private ConfigUriBuilder uris;

	// watcher that listens to new / revoked settings.
	private SettingsWatcher settingsWatcher;

	// private instance
	private static ManagedApp instance;

	/*
	 * Ensures that a single instance is created for the context.
	 */
	private ManagedApp(Context ctx) {
		appContext = ctx.getApplicationContext();
		commandWatcher = new CommandWatcher(appContext);
		uris = new ConfigUriBuilder(appContext);
		settingsWatcher = new SettingsWatcher(appContext);

	}

	/**
	 * Synchronized so that concurrent callers share one instance. Once it exists, the context
	 * passed by later calls is ignored.
	 */
	static synchronized ManagedApp getInstance(Context ctx) {
		if (ManagedApp.instance == null) {
			Log.i("TelravioManagedApp",
					"TelravioManagedApp getInstance is null instantiating");

			ManagedApp.instance = new ManagedApp(ctx);
		}

		return ManagedApp.instance;
	}

	/**
	 * Listen to new commands.
	 * 
	 * @param observer
	 *            the observer that contains the logic to react to the command
	 * @param ctx
	 *            the context the registration is done for.
	 * @throws AuthFailureException
	 * @throws ServiceUnavailableException
	 */
	public static void registerCommandCallback(Observer observer, Context ctx)
			throws AuthFailureException, ServiceUnavailableException {
		Log.i("TelravioManagedApp", "registerCommandCallback called begin");

		// A null observer is rejected before the singleton is created or any state is checked.
		if (observer == null) {
			throw new IllegalArgumentException();
		}

		ManagedApp.getInstance(ctx).registerCommandCallbackInternal(observer,
				ctx);
	}

	// private method that listens to new commands.
	private void registerCommandCallbackInternal(Observer observer, Context ctx)
			throws AuthFailureException, ServiceUnavailableException {
		Log.i("TelravioManagedApp", "registerCmdCallBackInternal called begin");

		// This fails before any watcher is touched if the service is missing, the device is not
		// enrolled, or it is not MDM managed.
		checkManagedState(ctx);
		// The observer is registered first, so stored commands flushed on the background thread
		// reach it. Each call creates a new single-thread executor.
		this.commandWatcher.registerObserver(observer);
		// flush any stored commands here
		Executors.newSingleThreadExecutor().execute(
				new CommandFetcher(this, ctx));
	}

	/**
	 * 
	 * Listens to changes in the setting of the application
	 * 
	 * @param ctx
	 *            application context
	 * @param settingKey
	 *            the setting key; If null, changes to any setting are
	 *            listened to.
	 * @param observer
	 * @throws AuthFailureException
	 * @throws ServiceUnavailableException
	 */
	public static void registerSettingsChangeCallback(Context ctx,
			String settingKey, Observer observer) throws AuthFailureException,
			ServiceUnavailableException {
		Log.i("TelravioManagedApp",
				"registerSettingsChangeCallback called begin");
		checkManagedState(ctx);
		// A null settingKey registers for changes to every setting.
		ManagedApp.getInstance(ctx).settingsWatcher.watchSetting(settingKey,
				observer);
	}

	/**
	 * Let you get the App settings.
	 * 
	 * @param ctx
	 *            the context
	 * @param settingKey
	 *            key of the settings
	 * @return the value of the settings
	 * @throws AuthFailureException
	 * @throws ServiceUnavailableException
	 * @throws CodedException
	 */
	public static AppSetting getAppSetting(Context ctx, String settingKey)
			throws AuthFailureException, ServiceUnavailableException,
			CodedException {
		Log.i("TelravioManagedApp", "getAppSetting start: " + settingKey);
		return ManagedApp.getInstance(ctx).getAppSettingInternal(ctx,
				settingKey);
	}

	private AppSetting getAppSettingInternal(Context ctx, String settingKey)
			throws AuthFailureException, ServiceUnavailableException,
			CodedException {
		Cursor cursor = null;
		ContentProviderClient client = null;
		checkManagedState(ctx);
		//Check if the Policy Sync is already complete
		if (!isPolicySyncComplete()) {
			// Code 204 is raised until the provider holds a generatedDate row. Every lookup fails
			// until then.
			throw new CodedException(204, 
					"Policy is not yet been pushed to client from cloud, it make take few minutes based on connectivity");
		}
		try {
			Log.i("TelravioManagedApp", "getAppSettingInternal start: "
					+ settingKey);
			// fetch the setting from the Uri database
			Uri keyUri = uris.getKeysUri().buildUpon().appendPath(settingKey)
					.build();
			Log.i("TelravioManagedApp", "getAppSettingInternal uri: " + keyUri);
			client = appContext.getContentResolver()
					.acquireContentProviderClient(keyUri);
			// A missing provider returns null, just as an absent key does.
			if (client == null) {
				Log.w("TelravioManagedApp",
						"getAppSettingInternal approvider not found");
				return null;
			}

			cursor = client.query(uris.getKeysUri().buildUpon()
					.appendPath(settingKey).build(), null, null, null, null);

			// iterate through the cursor
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					String settingValue;
					String enumeratedKey;
					Log.i("TelravioManagedApp",
							"getAppSettingInternal cursor obtained");
					do {
						enumeratedKey = cursor.getString(cursor
								.getColumnIndex("setting_key"));
						settingValue = cursor.getString(cursor
								.getColumnIndex("setting_value"));
						Log.i("TelravioManagedApp",
								"getAppSettingInternal settingValue:"
										+ settingValue);
						// The provider may return rows for other keys. Only an exact key match is
						// returned; otherwise the method falls through to null.
						if (enumeratedKey.equals(settingKey)) {
							Log.i("TelravioManagedApp",
									"getAppSettingInternal settingValue returned:"
											+ settingValue);
							return new AppSetting(settingKey, settingValue);
						}
					} while (cursor.moveToNext());
				}
			}
		} catch (RemoteException e) {
			// Remote failures are logged and return null instead of throwing.
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (client != null) {
				client.release();
			}
		}
		return null;
	}

	/**
	 * Sync counts as complete as soon as a generatedDate row exists. Its value is only logged.
	 */
	private boolean isPolicySyncComplete() {
		Cursor cursor = null;
		ContentProviderClient client = null;
		try {
			Log.i("TelravioManagedApp",
					"checkIfPolicySyncComplete start: " + "generatedDate");
			// fetch the setting from the Uri database
			Uri keyUri = uris.getKeysUri().buildUpon().appendPath("generatedDate")
					.build();
			Log.i("TelravioManagedApp", "checkIfPolicySyncComplete uri: " + keyUri);
			client = appContext.getContentResolver()
					.acquireContentProviderClient(keyUri);
			if (client == null) {
				Log.w("TelravioManagedApp",
						"checkIfPolicySyncComplete approvider not found");
				// No provider means the sync is treated as incomplete.
				return false;
			}

			cursor = client.query(uris.getKeysUri().buildUpon()
					.appendPath("generatedDate").build(), null, null, null, null);

			// iterate through the cursor
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					String enumeratedKey;
					Log.i("TelravioManagedApp", "checkIfPolicySyncComplete cursor obtained");
					do {
						enumeratedKey = cursor.getString(cursor
								.getColumnIndex("setting_key"));
						String settingValue = cursor.getString(cursor
								.getColumnIndex("setting_value"));
						Log.i("TelravioManagedApp",
								"checkIfPolicySyncComplete settingValue:"
										+ settingValue);
						if (enumeratedKey.equals("generatedDate")) {
							Log.i("TelravioManagedApp",
									"Policy syn completed" + settingValue);
							return true;
						}
					} while (cursor.moveToNext());
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (client != null) {
				client.release();
			}
		}
		return false;
	}

	
	
	/**
	 * This method fetches the stored commands. It is called only for new
	 * registrations.
	 */

	final void flushStoredCommands() {
		Cursor cursor = null;
		ContentProviderClient client = null;
		Log.i("TelravioManagedApp", "fetchNextCommand method called ");
		try {
			Uri flushUri = uris.getCommandsUri();
			Log.i("TelravioManagedApp", "flushStoredCommands URI: " + flushUri);
			client = appContext.getContentResolver()
					.acquireContentProviderClient(flushUri);
			if (client != null) {
				cursor = client.query(flushUri, null, null, null, null);
			} else {
				return;
			}
			if (cursor != null) {
				Log.i("TelravioManagedApp", "flushStoredCommands cursor obtained ");
				if (cursor.moveToFirst()) {
					Long commandId;
					String cmdTxt;
					do {
						cmdTxt = cursor.getString(cursor
								.getColumnIndex("command"));
						Log.i("TelravioManagedApp",
								"flushStoredCommands flush:" + cmdTxt);
						commandId = cursor.getLong(cursor
								.getColumnIndex("id"));
						// Dispatch happens before delete. If the delete fails, the loop stops, and
						// that command is dispatched again on the next flush.
						commandWatcher.dispatchCommand(cmdTxt);
						client.delete(ContentUris.withAppendedId(flushUri,
								commandId), null, null);
					} while (cursor.moveToNext());
				}
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		} catch (RemoteException e) {
			// A remote failure ends the flush. Rows not yet deleted stay for the next
			// registration.
			Log.i("TelravioManagedApp",
					"Remote exception, unable to get content provider"
							+ e.getMessage());
		} finally {
			if (cursor != null)
				cursor.close();
			if (client != null)
				client.release();
		}
	}

	// check that the service is installed and the device is enrolled and managed
	private static void checkManagedState(Context ctx)
			throws AuthFailureException, ServiceUnavailableException {
		if (!SdkUtils.isMdmServiceInstalled(ctx)) {
			throw new ServiceUnavailableException(101,
					"Failed to connect to service, app/service required is not installed.");
		}
		// The order of checks matters. A missing service gives 101 unavailable, no enrollment
		// gives 101 auth failure, and any non-MDM enrollment gives 102.
		if (SdkUtils.getEnrollmentType(ctx).ordinal() == EnrollmentType.NOT_ENROLLED
				.ordinal()) {
			throw new AuthFailureException(101, "Device is not enrolled");
		}
		if (SdkUtils.getEnrollmentType(ctx).ordinal() != EnrollmentType.MDM_ENROLLED
				.ordinal())
			throw new ServiceUnavailableException(102, "Device is not managed");
	}
}
