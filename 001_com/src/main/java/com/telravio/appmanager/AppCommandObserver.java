package com.telravio.appmanager;

import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

//Class to listen to the Uri data base that stores commands
class AppCommandObserver extends ContentObserver {

	// Reference to the original command watcher
	final CommandWatcher watcher;

	AppCommandObserver(final CommandWatcher watcher, Handler handler) {
		super(handler);
		this.watcher = watcher;
	}

	// update / notify the listeners.
	@Override
	public void onChange(boolean selfChange) {
		Log.d("AppNewCommandWatcher", "onChange called:" + selfChange);
		// Notifications caused by this observer's own changes are skipped. Only changes made
		// elsewhere trigger a fetch.
		if (!selfChange) {
			Cursor cursor = null;
			ContentProviderClient client = null;
			try {
				// fetch the command from the Uri data base
				client = watcher.context
						.getContentResolver().acquireContentProviderClient(
								watcher.uris.getCommandsUri());
				cursor = client.query(watcher.uris.getCommandsUri(), null,
						null, null, null);
				// iterate through the cursor
				if (cursor == null) {
					Log.w("AppNewCommandWatcher", "Something is wrong");
				} else if (cursor.getCount() == 0) {
					Log.i("AppNewCommandWatcher", "No new command");
				} else {
					// Each row is deleted before its observers are notified, so a command is
					// consumed once even if an observer throws.
					while (cursor.moveToNext()) {
						long commandId = cursor.getLong(cursor
								.getColumnIndex("id"));
						String cmdTxt = cursor.getString(cursor
								.getColumnIndex("command"));
						// java.util.Observable delivers nothing unless hasChanged() is true, so
						// the flag is raised for each command and then reset.
						watcher.notifier.setChanging(true);
						// false marks the command as not issued from the local device.
						Command command = new Command(cmdTxt, false);
						watcher.context.getContentResolver().delete(
								ContentUris.withAppendedId(
										watcher.uris.getCommandsUri(), commandId),
								null, null);
						Log.d("AppNewCommandWatcher",
								"onChange notifying observers:" + cmdTxt);
						watcher.notifier.notifyObservers(command);
						watcher.notifier.setChanging(false);
					}
					if (!cursor.isClosed()) {
						cursor.close();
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
		}
	}
}
