package com.teldelio.safeguard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;
import android.widget.Toast;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.command.EnrollCommand;
import com.teldelio.safeguard.android.command.TelravioService;
import com.teldelio.safeguard.android.messages.request.EnrollMessage;
import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;
import com.teldelio.safeguard.android.messages.response.commandparameters.PasswordPolicy;
import com.teldelio.safeguard.android.policyfilter.FilterChainFactoryProvider;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.password.KeyStore2;
import com.teldelio.safeguard.resources.StringIds;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProvisionTest {
	@Rule
	public final ServerFixture fixture = new ServerFixture();
	private final Application app = RuntimeEnvironment.getApplication();

	/** Host, port and token on the provisioning screen enrol the container and store what the server answers. */
	@Test
	public void provisioningStoresTheEnrolment() throws Exception {
		fixture.server.policy = "{\"policyId\":\"P1\",\"passwordPolicy\":{\"minimumPassLength\":6,\"maximumPasscodeAge\":30}}";

		String toast = fixture.provision("localhost", Integer.toString(fixture.port), ServerFixture.TOKEN);

		assertEquals(app.getString(StringIds.provision_status_success), toast);
		assertEquals(ChangePasswordActivity.class, fixture.host.top().getClass());
		assertTrue(fixture.host.top().getIntent().getBooleanExtra("NEW_PASSWORD", false));
		assertEquals(1, SZAndroidClientFactory.getAppPreferences().isProvisioned());
		String id = fixture.containerId();
		KeyStore2 keys = KeyStore2.getInstance(app);
		assertEquals(id, keys.getContainerId());
		assertEquals(Base64.encodeToString(fixture.server.certificate(id).getPublicKey().getEncoded(), Base64.NO_WRAP),
				keys.getPublicKey());
		assertEquals(fixture.server.secretKey(id), keys.getSecretKey());
		assertTrue(keys.getFilesystemKey() != null);
		PreferenceStore policy = SZAndroidClientFactory.getPolicyMgr();
		assertEquals("https://localhost:" + fixture.port + "/safeguard/command",
				SZSecurityLibFactory.getPrefs().get(app, "serverUrl", null));
		assertEquals("localhost", policy.get(app, "managementTvsHost", null));
		assertEquals(fixture.port, policy.getDataPort(app));
		assertEquals("alice", policy.getUsername(app));
		assertEquals("example.com", policy.getDomain(app));
		assertEquals("5.3.2", policy.getServerVersion(app));
		assertEquals(0, policy.getAuthMethod(app));
		assertEquals("P1", policy.get(app, "policyGuid", null));
		assertEquals(6, policy.get(app, "pwdStrengthMinLen", -1));
		assertEquals(30 * 86400, policy.get(app, "pwdExpiryDaysInSecond", -1));
		assertEquals(10, policy.get(app, "trysClientInitLock", -1));
		assertTrue(policy.get(app, "enrollmentTimestamp", null) != null);
		assertEquals("https://localhost:" + fixture.port + "/safeguard/",
				IOUtils.toString(SGFileInputStream.create(
						SGFile.get(SGEnvironment.getExternalStorageDirectory(), "datahost")), "UTF-8"));
	}

	/** Each failure gives its own message and leaves the container unprovisioned, on the same screen. */
	@Test
	public void provisioningFailuresShowTheirMessages() throws Exception {
		String port = Integer.toString(fixture.port);
		// an empty token goes to the server as it is, which refuses it (403); an empty host fails the send
		assertEquals(app.getString(StringIds.provision_status_failed_token), fixture.provision("localhost", port, ""));
		assertEquals(app.getString(StringIds.provision_status_failed_host), fixture.provision("", port, ServerFixture.TOKEN));
		fixture.server.failWith = 404;
		assertEquals(app.getString(StringIds.provision_status_failed_host), fixture.provision("localhost", port, ServerFixture.TOKEN));
		fixture.server.failWith = 500;
		assertEquals(app.getString(StringIds.provision_status_failed_server_error),
				fixture.provision("localhost", port, ServerFixture.TOKEN));
		fixture.server.failWith = 400;
		assertEquals(app.getString(StringIds.provision_status_failed_client_error),
				fixture.provision("localhost", port, ServerFixture.TOKEN));

		// on the agent's path a user lookup that fails (no agent here) is reported as a failed send
		Toast shown = ShadowToast.getLatestToast();
		new EnrollCommand(app, new EnrollMessage()).executeOn(TelravioService.getInstance());
		fixture.host.pumpUntil(() -> ShadowToast.getLatestToast() != shown);
		assertEquals(app.getString(StringIds.provision_status_failed_host), ShadowToast.getTextOfLatestToast());

		assertEquals(ProvisionActivity.class, fixture.host.top().getClass());
		assertFalse(SZSecurityLibFactory.getSqlCipherManager().isProvisioned(app));
	}

	/** The filter chain fills only unset policy values; the default app and package lists depend on the server version. */
	@Test
	public void policyFiltersFillUnsetValues() {
		AppHost.launch();
		PreferenceStore policyMgr = SZAndroidClientFactory.getPolicyMgr();
		policyMgr.setServerVersion(app, "5.2");
		ComParPolicy older = new ComParPolicy();
		PasswordPolicy given = new PasswordPolicy();
		given.setMinimumPassLength(9);
		older.setPasswordPolicy(given);
		older.setEnabledPackages(new ArrayList<String>(Arrays.asList("com.example.given")));
		FilterChainFactoryProvider.create().createChain(app).apply(older);

		assertEquals(9, given.getMinimumPassLength());
		assertEquals(0, given.getMinimumCaps());
		assertEquals(90 * 86400, given.getMaximumPasscodeAge());
		assertEquals("DEFAULT", older.getPolicyId());
		assertEquals(Arrays.asList("com.example.given"), older.getEnabledPackages());
		assertTrue(older.getEnabledApplications().isEmpty());

		policyMgr.setServerVersion(app, "5.3");
		ComParPolicy current = new ComParPolicy();
		FilterChainFactoryProvider.create().createChain(app).apply(current);
		assertEquals(Arrays.asList("com.teldelio.safeguard.android.workspace"), current.getEnabledPackages());
		assertEquals(8, current.getEnabledApplications().size());
		assertFalse(current.getPasswordPolicy().getPasscodeResetAllowed());
	}
}
