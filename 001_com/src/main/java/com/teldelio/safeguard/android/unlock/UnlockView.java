/*
 * Contract for unlock presenters: setUp binds and shows their views, and clearInput empties any
 * typed input.
 */
package com.teldelio.safeguard.android.unlock;

public interface UnlockView {
	public void setUp();
	public void clearInput();
}
