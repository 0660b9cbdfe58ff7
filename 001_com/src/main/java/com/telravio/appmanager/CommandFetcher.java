package com.telravio.appmanager;

import android.content.Context;

/*
 * This class uses a separate thread to flush any stored commands when an
 * application is registered.
 */
class CommandFetcher implements Runnable {

	// a reference to the managed app and the context
	final ManagedApp manager;
	final Context context;

	// constructor
	CommandFetcher(final ManagedApp manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void run() {
		// The singleton is resolved again rather than using manager. The stored context only seeds
		// creation if no instance exists yet.
		ManagedApp.getInstance(context).flushStoredCommands();
	}
}
