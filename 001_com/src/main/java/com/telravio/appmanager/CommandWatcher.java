package com.telravio.appmanager;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.telravio.auth.config.ConfigUriBuilder;

import java.util.Observer;

/**
 * Routes commands to one observer. They come either from the commands URI or from local dispatch.
 */
class CommandWatcher {
	
	// reference to all the listeners to commands
	CommandNotifier notifier;
	
	//reference to application context
	Context context;
	
	// handle to the Uri database
	ConfigUriBuilder uris;
	
	// the observer
	private ContentObserver observer;
	
	// an Android handler (message loop).
	private Handler handler;

	public CommandWatcher(Context context) {
		notifier = new CommandNotifier(this);
		this.context = context;
		uris = new ConfigUriBuilder(this.context);
	}

	
	// register the observer
	public void registerObserver(Observer observer) {
		// Registration happens only once. Later calls return early, and their observer is ignored.
		if (this.observer != null) {
			return;
		}
		this.handler = new Handler();
		this.observer = new AppCommandObserver(this, this.handler);
		// Any earlier observers are cleared, so only the given one receives commands.
		this.notifier.deleteObservers();
		this.notifier.addObserver(observer);
		Uri contentUri = uris.getCommandsUri();
		context.getContentResolver().registerContentObserver(contentUri, true,
				this.observer);
	}

	public void dispatchCommand(String commandTxt) {
		Log.d("AppNewCommandWatcher", commandTxt);
		// true marks the command as local. The changing flag brackets the call so that Observable
		// actually notifies.
		Command command = new Command(commandTxt, true);
		notifier.setChanging(true);
		notifier.notifyObservers(command);
		notifier.setChanging(false);
		Log.d("AppNewCommandWatcher", "notified");
	}
}
