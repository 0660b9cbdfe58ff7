package com.teldelio.safeguard.android;

import android.widget.EditText;

import com.teldelio.safeguard.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README): runs the app under Robolectric as Android would, from its Application and
 * launcher activity, follows the activities and services it starts and prints what the screen
 * shows. Given host,port,token[,trust store] in the system property start.provision, it then
 * provisions on the provisioning screen (against the management server stand-in, README), this
 * JVM trusting the certificates of the trust store, and prints what follows. The host's part
 * only; it asserts nothing.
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
		AppHost host = AppHost.launch();
		String provision = System.getProperty("start.provision", "");
		if (!provision.isEmpty()) {
			System.out.println(host.describeScreen());
			String[] fields = provision.split(",");
			if (fields.length > 3) {
				System.setProperty("javax.net.ssl.trustStore", fields[3]);
			}
			int[] ids = { ViewIds.provisionHost, ViewIds.provisionPort, ViewIds.provisionToken };
			for (int i = 0; i < ids.length; i++) {
				((EditText) host.top().findViewById(ids[i])).setText(fields[i]);
			}
			host.top().findViewById(ViewIds.provisionButton).performClick();
			host.pumpUntil(() -> ShadowToast.getLatestToast() != null);
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		}
		System.out.println(host.describeScreen());
	}
}
