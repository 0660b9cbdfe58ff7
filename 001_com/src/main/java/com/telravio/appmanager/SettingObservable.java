package com.telravio.appmanager;

import java.util.Observable;

class SettingObservable extends Observable {

	final SettingsWatcher owner;
	private boolean changing;
	private String key;

	public SettingObservable(SettingsWatcher owner, String key) {
		super();
		this.owner = owner;
		this.key = key;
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
	 * Observable only notifies while this is true. SettingsObserver toggles it around each
	 * notification.
	 */
	@Override
	public boolean hasChanged() {
		return changing;
	}
}
