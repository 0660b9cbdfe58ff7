package com.teldelio.safeguard.widget;

/** Listens for state changes on the soft keyboard. */
public interface SoftKeyboardListener {
    /** Called when the soft keyboard is shown. */
	void onSoftKeyboardShown();
    
    /** Called when the soft keyboard is hidden. */
	void onSoftKeyboardHidden();
}
