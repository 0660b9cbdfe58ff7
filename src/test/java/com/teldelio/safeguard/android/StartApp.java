package com.teldelio.safeguard.android;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): runs the app under Robolectric as Android would, from its Application and
 * launcher activity, follows the activities and services it starts and prints what the screen
 * shows. The host's part only; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	public static void main(String[] args) {
		Result result = new JUnitCore().run(StartApp.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() {
		System.out.println(AppHost.launch().describeScreen());
	}
}
