package com.telravio.appmanager;

import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

class SettingsObserver extends ContentObserver {
	final SettingsWatcher watcher;

	SettingsObserver(SettingsWatcher watcher, Handler handler) {
		super(handler);
		this.watcher = watcher;
	}

	@Override
	public void onChange(boolean selfChange) {
		Log.d("AppSettingsChangeWatcher", "onChange called :" + selfChange);
		if (!selfChange) {
			Cursor cursor = null;
			ContentProviderClient client = null;
			try {
				client = this.watcher.context
						.getContentResolver().acquireContentProviderClient(watcher.uris.getChangesUri());
				
				cursor = client.query(watcher.uris.getChangesUri(), null,
						null, null, null);
				
				if (cursor == null) {
					Log.w("AppSettingsChangeWatcher", "Something is wrong");
				} else if (cursor.getCount() == 0) {
					Log.i("AppSettingsChangeWatcher", "No changed keys");
				} else {
					long generatedId;
					String settingKey;
					String settingValue;
					long timestamp;
					// Only rows stamped within the last minute are delivered. For example, at
					// 120000 ms the cutoff is 60000, so a row stamped 59999 is dropped.
					final long authPeriodInterval = 60 * 1000;
					long periodStarted = System.currentTimeMillis()
							- authPeriodInterval;
					List<AppSetting> changedSettings = new ArrayList<AppSetting>();
					while (cursor.moveToNext()) {
						generatedId = cursor.getLong(cursor
								.getColumnIndex("id"));
						timestamp = cursor
								.getLong(cursor
										.getColumnIndex("timestamp"));
						settingKey = cursor
								.getString(cursor
										.getColumnIndex("setting_key"));
						settingValue = cursor
								.getString(cursor
										.getColumnIndex("setting_value"));
						if (timestamp >= periodStarted) {
							Log.d("AppSettingsChangeWatcher", "changedKey :" + settingKey);
							AppSetting changedSetting = new AppSetting(
									settingKey, settingValue);
							changedSettings.add(changedSetting);
							
							// Observers of this exact key get a one-element list for each change.
							SettingObservable singleSettingObservers = (SettingObservable) watcher.observersByKey.get(settingKey);
							if (singleSettingObservers != null) {
								List<AppSetting> singleSettingWrapped = new ArrayList<AppSetting>(1);
								singleSettingWrapped.add(changedSetting);
								// The flag must be true during notifyObservers or Observable
								// delivers nothing.
								singleSettingObservers.setChanging(true);
								singleSettingObservers.notifyObservers(singleSettingWrapped);
								singleSettingObservers.setChanging(false);
							}
						}
						// Every row is deleted, including stale ones that were never delivered, so
						// old changes do not reappear.
						client.delete(
								ContentUris.withAppendedId(
										watcher.uris.getChangesUri(), generatedId),
								null, null);
					}

					// Observers registered with a null key get every recent change from this pass
					// in one list, after the per-key notifications.
					if (!changedSettings.isEmpty()) {
						SettingObservable observers = (SettingObservable) watcher.observersByKey
								.get("ALL");
						if (observers != null) {
							observers.setChanging(true);
							observers.notifyObservers(changedSettings);
							observers.setChanging(false);
						}
					}
					
					if (!cursor.isClosed()) {
						cursor.close();
					}
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
				if (client != null)
					client.release();
			}
		}
	}
}
