package com.teldelio.safeguard.android;

import android.widget.Toast;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.resources.ViewIds;
import com.teldelio.safeguard.server.ManagementServer;

import java.io.File;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helper: the management-server stand-in on loopback, trusted by this JVM through the trust
 * store it writes, and the app driven through its own screens against it. Test classes that use
 * it run with @ConscryptMode(OFF), so that the server and the app share the JDK's TLS. A rule: the
 * server runs for each test.
 */
final class ServerFixture extends ExternalResource {
	static final String TOKEN = "12345678", PASSCODE = "Secret1234";

	ManagementServer server;
	int port;
	AppHost host;

	@Override
	protected void before() throws Exception {
		server = new ManagementServer(TOKEN, "alice@example.com");
		port = server.start(0);
		System.setProperty("javax.net.ssl.trustStore", server.trustStore().getPath());
	}

	@Override
	protected void after() {
		server.stop();
	}

	/** Starts the app if needed and provisions through its screen; gives the toast it shows. */
	String provision(String hostName, String portText, String token) {
		if (host == null) {
			host = AppHost.launch();
		}
		Toast before = ShadowToast.getLatestToast();
		host.type(ViewIds.provisionHost, hostName).type(ViewIds.provisionPort, portText).type(ViewIds.provisionToken, token)
				.click(ViewIds.provisionButton);
		host.pumpUntil(() -> ShadowToast.getLatestToast() != before);
		return ShadowToast.getTextOfLatestToast();
	}

	/** Provisions, sets the first passcode and unlocks; the app menu then polls the server. */
	void enrol() {
		provision("localhost", Integer.toString(port), TOKEN);
		host.setPasscode(PASSCODE).unlock(PASSCODE);
		await(1, "NEXT_COMMAND", null, null);
	}

	/** Queues a command and waits until the app has run it (its next request reports the id). */
	JsonNode run(String id, String command, String policy) throws Exception {
		server.command(id, command, policy);
		return await(1, "NEXT_COMMAND", "previousCommandId", id);
	}

	/**
	 * Runs the app until the server has had the number of requests of the type whose field has the
	 * value (any when null); gives the last.
	 */
	JsonNode await(int count, String type, String field, String value) {
		host.pumpUntil(() -> server.requests(type, field, value).size() >= count);
		List<JsonNode> found = server.requests(type, field, value);
		return found.get(found.size() - 1);
	}

	/** Runs the app until the wipe screen has done its work (its marker file is gone again). */
	void awaitWipe() {
		host.pumpUntil(() -> host.top() instanceof WipeActivity
				&& !new File(host.top().getFilesDir(), "wpf").exists());
	}

	String containerId() {
		return SZSecurityLibFactory.getSqlCipherManager().getContainerId();
	}
}
