package com.telravio.appmanager;

import java.util.Observable;

// simple helper class to allow control of the calls
class CommandNotifier extends Observable {

	final CommandWatcher owner;
	
	// controls the value returned by hasChanged()
	private boolean changing;

	public CommandNotifier(CommandWatcher owner) {
		super();
		this.owner = owner;
	}

	public void setChanging(boolean changing) {
		this.changing = changing;
		// The JDK's notifyObservers reads Observable's own flag, not hasChanged(): keep both.
		if (changing) {
			setChanged();
		} else {
			clearChanged();
		}
	}

	/**
	 * Observable only notifies while this is true. Callers set it just around notifyObservers.
	 */
	@Override
	public boolean hasChanged() {
		return changing;
	}
}
