package com.telravio.appmanager;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.telravio.auth.config.ConfigUriBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

class SettingsWatcher {
	Context context;
	ConfigUriBuilder uris;
	private ContentObserver observer;
	private Handler handler;
	Map<String, SettingObservable> observersByKey = new HashMap<String, SettingObservable>();

	public SettingsWatcher(Context context) {
		this.context = context;
		this.uris = new ConfigUriBuilder(this.context);
	}

	public void watchSetting(String key, Observer observer) {
		Log.d("AppSettingsChangeWatcher", "watch registering for setting:" + key);
		// A null key registers for every setting, under the shared key "ALL".
		String generatedKey = key == null ? "ALL" : key;
		SettingObservable list = this.observersByKey.get(generatedKey);
		// There is one SettingObservable per key, created on first use. Several observers may
		// share it.
		if (list == null) {
			list = new SettingObservable(this, generatedKey);
			this.observersByKey.put(generatedKey, list);
		}
		list.addObserver(observer);

		// The content observer is registered only once, on the first watched setting, whatever its
		// key.
		if (this.observer == null) {
			this.handler = new Handler();
			this.observer = new SettingsObserver(this, this.handler);

			Uri contentUri = uris.getChangesUri();
			Log.d("AppSettingsChangeWatcher", "uri used for registration :" + contentUri);
			context.getContentResolver().registerContentObserver(contentUri,
					true, this.observer);
		}
	}
}
