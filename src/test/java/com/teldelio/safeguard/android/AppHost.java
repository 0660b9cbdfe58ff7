package com.teldelio.safeguard.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.security.auth.x500.X500Principal;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.messages.response.EnrollResponseMessage;
import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;
import com.teldelio.safeguard.resources.ViewIds;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import org.spongycastle.x509.X509V3CertificateGenerator;

/**
 * The host's part of running the app under Robolectric, which neither runs started services nor
 * follows startActivity by itself: starts the launcher activity as Android would, then runs each
 * service the app starts (an IntentService's worker included) and brings up each activity it
 * starts, keeping a back stack with pause, stop, finish, results and the CLEAR_TOP / SINGLE_TOP
 * flags, and waits for the AsyncTasks, which run one after the other. HOME leaves the app (its top
 * activity stops); other intents that leave the app are dropped.
 */
public final class AppHost {

	private static final class Entry {
		final ActivityController<? extends Activity> controller;
		final Intent intent;
		final int requestCode;
		final Activity parent;
		/** RESUMED, PAUSED, STOPPED or CREATED (finished before it started) */
		int state;

		Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity parent) {
			this.controller = controller;
			this.intent = intent;
			this.requestCode = requestCode;
			this.parent = parent;
		}

		Activity activity() {
			return controller.get();
		}
	}

	private static final int CREATED = 0, STOPPED = 1, PAUSED = 2, RESUMED = 3;

	private final List<Entry> stack = new ArrayList<Entry>();
	private int serviceStartId;
	/** runs the app's AsyncTasks one after the other, as Android's serial executor does */
	private final ThreadPoolExecutor background = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
			new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
				@Override
				public Thread newThread(Runnable task) {
					Thread thread = new Thread(task, "AsyncTask");
					thread.setDaemon(true);
					return thread;
				}
			});

	private static int launches;

	/**
	 * The process-wide state the app keeps in static fields, with its value in a new process.
	 * Robolectric gives each test a new Application but keeps the classes loaded.
	 */
	private static final Object[][] PROCESS_STATE = {
			{ "com.teldelio.safeguard.android.AppManagementService", "locked", true },
			{ "com.teldelio.safeguard.android.AppManagementService", "instance", null },
			{ "com.teldelio.safeguard.android.AppManagementService", "intentFromOutside", null },
			{ "com.teldelio.safeguard.android.AppManagementServiceProxy", "instance", null },
			{ "com.teldelio.safeguard.android.PolicyMgrProxy", "instance", null },
			{ "com.teldelio.safeguard.password.SqlCipherManagerProxy", "instance", null },
			{ "com.teldelio.safeguard.android.ActivityLifecycleManager", "instance", null },
			{ "com.teldelio.safeguard.android.PolicyMgr", "instance", null },
			{ "com.teldelio.safeguard.android.ProvisionActivity", "provisioned", false },
			{ "com.teldelio.safeguard.android.PingAlarmReceiver", "unlockCommandSent", false },
			{ "com.teldelio.safeguard.android.UnlockTokenScreenActivity", "visible", false },
			{ "com.teldelio.safeguard.android.utils.LocalBroadcastRegistry", "instance", null },
			{ "com.teldelio.safeguard.password.SqlCipherManager", "instance", null },
			{ "com.teldelio.safeguard.password.KeyStore2", "instance", null },
			{ "com.teldelio.safeguard.password.PreferenceStore", "instance", null } };

	/** Starts the app from its launcher activity and follows what it starts. */
	public static AppHost launch() {
		Application app = RuntimeEnvironment.getApplication();
		if (launches++ > 0) {
			// a new process: the static state back to its start, then the Application's start
			for (Object[] field : PROCESS_STATE) {
				try {
					ReflectionHelpers.setStaticField(Class.forName((String) field[0]), (String) field[1], field[2]);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
			app.onCreate();
		}
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
		main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature(signingCertificate()) };
		AppHost host = new AppHost();
		ShadowPausedAsyncTask.overrideExecutor(host.background);
		host.startActivity(main, -1, null);
		host.pump();
		return host;
	}

	/** The passcode that launchUnlocked sets. */
	public static final String PASSCODE = "Pass1234";

	/**
	 * Starts the app on a new install and takes it to its app menu as a user does: the provisioning
	 * screen gets the server's enrolment answer (enrol, with the default policy), the first passcode
	 * is set and the lock screen is unlocked with it.
	 */
	public static AppHost launchUnlocked() {
		AppHost host = launch();
		host.provisionAndUnlock(null);
		return host;
	}

	/** From the provisioning screen: enrol with the policy, set the first passcode and unlock. */
	public void provisionAndUnlock(ComParPolicy policy) {
		enrol(policy);
		type(ViewIds.passCodeEdit, PASSCODE);
		type(ViewIds.confirmPassCodeEdit, PASSCODE);
		click(ViewIds.set_pass_code_button);
		type(ViewIds.passEditText, PASSCODE);
		click(ViewIds.unlock_button);
	}

	/**
	 * Provisions the container as ProvisionService does, with the server's answer given here rather
	 * than sent by a server: the service stores the new key pair, then processEnrollResponse takes a
	 * 200 answer (container id, a certificate for the key, the policy, or the default one when null;
	 * the management host is this machine, where nothing answers on port 1).
	 */
	public void enrol(ComParPolicy policy) {
		KeyPair keys = keyPair();
		Application app = RuntimeEnvironment.getApplication();
		SZSecurityLibFactory.getSqlCipherManager().setKeyPair(keys.getPublic(), keys.getPrivate(), app);
		EnrollResponseMessage.ContainerSettings settings = new EnrollResponseMessage.ContainerSettings();
		settings.setManagementHost("localhost");
		settings.setManagementPort(1);
		settings.setDataHost("localhost");
		settings.setDataPort(1);
		settings.setAuthMethod(-1);
		settings.setPolicy(policy);
		settings.setUserDetails(new EnrollResponseMessage.ContainerSettings.UserDetails());
		EnrollResponseMessage answer = new EnrollResponseMessage();
		answer.setSgContainerId("container-1");
		answer.setContainerSettings(settings);
		answer.setCertificate("-----BEGIN CERTIFICATE-----\n"
				+ java.util.Base64.getMimeEncoder().encodeToString(certificate(keys, "CN=container-1"))
				+ "\n-----END CERTIFICATE-----\n");
		ProvisionService.processEnrollResponse(app, 200, answer);
		pump();
	}

	/** Types into a field of the top screen. */
	public void type(int id, String text) {
		((EditText) top().findViewById(id)).setText(text);
	}

	/** Clicks a view of the top screen and follows what the app does. */
	public void click(int id) {
		top().findViewById(id).performClick();
		pump();
	}

	/** The user leaves the app (HOME): its top activity pauses and stops. */
	public void leave() {
		stop(stack.get(stack.size() - 1));
		pump();
	}

	/** The screen turns off: the top activity pauses (and stops later, as leave does). */
	public void screenOff() {
		shadowOf((PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE))
				.setIsInteractive(false);
		pause(stack.get(stack.size() - 1));
		pump();
	}

	/** The user comes back to the app (screen on): its top activity restarts and resumes. */
	public void comeBack() {
		shadowOf((PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE))
				.setIsInteractive(true);
		resume(stack.get(stack.size() - 1));
		pump();
	}

	/** The device turns (Robolectric qualifiers such as "+land"): the top activity is recreated for it. */
	public void rotate(String qualifiers) {
		RuntimeEnvironment.setQualifiers(qualifiers);
		stack.get(stack.size() - 1).controller.configurationChange();
		pump();
	}

	/**
	 * Installs a slave package as a device holds one: its own resource package, which aapt builds
	 * here (the label, an icon and, unless versionControl is null, an xml/ms_version_control whose
	 * VersionControlItem has these attributes), in the container's user id and process, signed with
	 * the container's certificate or, unless signedAlike, another one, and with an activity that
	 * offers itself to the app menu.
	 */
	public static ActivityInfo installSlave(String packageName, boolean signedAlike, String versionControl, String label) {
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.uid = app.getApplicationInfo().uid;
		info.applicationInfo.processName = app.getApplicationInfo().processName;
		info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = slaveResources(packageName, versionControl, label);
		info.signatures = new Signature[] {
				new Signature(signedAlike ? signingCertificate() : certificate(keyPair(), "CN=Other")) };
		ShadowPackageManager packages = shadowOf(app.getPackageManager());
		packages.installPackage(info);
		ActivityInfo activity = new ActivityInfo();
		activity.packageName = packageName;
		activity.name = packageName + ".SlaveActivity";
		try {
			// what the package manager hands out for the package: its own resources
			Resources resources = app.createPackageContext(packageName, 0).getResources();
			ShadowPackageManager.resources.put(packageName, resources);
			activity.labelRes = resources.getIdentifier("label", "string", packageName);
			activity.icon = resources.getIdentifier("icon", "color", packageName);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		packages.addOrUpdateActivity(activity);
		IntentFilter filter = new IntentFilter(app.getPackageName() + ".SLAVE");
		filter.addCategory(app.getPackageName() + ".TELDELIO_SLAVE");
		packages.addIntentFilterForActivity(new ComponentName(packageName, activity.name), filter);
		return activity;
	}

	private static String slaveResources(String packageName, String versionControl, String label) {
		try {
			File dir = Files.createTempDirectory(packageName).toFile();
			write(new File(dir, "AndroidManifest.xml"), "<manifest package=\"" + packageName + "\" />");
			write(new File(dir, "res/values/slave.xml"), "<resources><string name=\"label\">" + label
					+ "</string><color name=\"icon\">#ff3366cc</color></resources>");
			if (versionControl != null) {
				write(new File(dir, "res/xml/ms_version_control.xml"),
						"<VersionControl><VersionControlItem " + versionControl + " /></VersionControl>");
			}
			File apk = new File(dir, "slave.apk");
			Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", dir + "/AndroidManifest.xml", "-S",
					dir + "/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath())
					.inheritIO().start();
			if (aapt.waitFor() != 0) {
				throw new IllegalStateException("aapt failed for " + packageName);
			}
			return apk.getPath();
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void write(File file, String text) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static byte[] certificate;

	/** An installed app is signed: the host signs this one with a release (not debug) certificate. */
	public static synchronized byte[] signingCertificate() {
		if (certificate == null) {
			certificate = certificate(keyPair(), "CN=SafeGuard,O=Teldelio");
		}
		return certificate;
	}

	private static KeyPair keyPair() {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(1024);
			return generator.generateKeyPair();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A self-signed certificate of the keys, DER encoded. */
	@SuppressWarnings("deprecation")
	private static byte[] certificate(KeyPair keys, String name) {
		try {
			X509V3CertificateGenerator cert = new X509V3CertificateGenerator();
			X500Principal subject = new X500Principal(name);
			cert.setSerialNumber(BigInteger.ONE);
			cert.setIssuerDN(subject);
			cert.setSubjectDN(subject);
			cert.setNotBefore(new Date(0));
			cert.setNotAfter(new Date(4102444800000L));
			cert.setPublicKey(keys.getPublic());
			cert.setSignatureAlgorithm("SHA256withRSA");
			return cert.generate(keys.getPrivate()).getEncoded();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The activity on top, or null when none is left. */
	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
	}

	/** Runs what is pending: the main looper, started services, started and finished activities. */
	public void pump() {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		for (int round = 0; round < 200; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent service = app.getNextStartedService();
			if (service != null) {
				runService(service);
				continue;
			}
			if (awaitBackground()) {
				continue;
			}
			// Robolectric hands the started activities out last first: they are started in their order
			List<ShadowActivity.IntentForResult> started = new ArrayList<ShadowActivity.IntentForResult>();
			for (ShadowActivity.IntentForResult next; (next = app.getNextStartedActivityForResult()) != null;) {
				app.getNextStartedActivity();
				started.add(0, next);
			}
			for (ShadowActivity.IntentForResult next : started) {
				startActivity(next.intent, next.requestCode, top());
			}
			if (!started.isEmpty()) {
				continue;
			}
			if (!finishOne()) {
				return;
			}
		}
		throw new IllegalStateException("the app does not settle");
	}

	/** Waits a while for the pending AsyncTasks; whether one of them ended (others may run on). */
	private boolean awaitBackground() {
		long done = background.getCompletedTaskCount();
		for (int wait = 0; wait < 200 && background.getTaskCount() > done
				&& background.getCompletedTaskCount() == done; wait++) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		return background.getCompletedTaskCount() > done;
	}

	/**
	 * Takes the activity that the app last asked to start off the queue, so that pump does not bring
	 * it up; null when it started none.
	 */
	public Intent takeStarted() {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		ShadowActivity.IntentForResult started = app.getNextStartedActivityForResult();
		app.getNextStartedActivity();
		return started == null ? null : started.intent;
	}

	private Class<?> resolve(Intent intent, boolean activity) {
		Application app = RuntimeEnvironment.getApplication();
		ComponentName component = intent.getComponent();
		if (component == null) {
			ResolveInfo info = activity ? app.getPackageManager().resolveActivity(intent, 0)
					: app.getPackageManager().resolveService(intent, 0);
			if (info == null) {
				return null;
			}
			component = activity ? new ComponentName(info.activityInfo.packageName, info.activityInfo.name)
					: new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
		}
		if (!component.getPackageName().equals(app.getPackageName())) {
			return null;
		}
		try {
			return Class.forName(component.getClassName());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	private void runService(Intent intent) {
		Class<?> cls = resolve(intent, false);
		if (cls == null) {
			return;
		}
		Service service = Robolectric.buildService((Class<? extends Service>) cls, intent).create()
				.startCommand(0, ++serviceStartId).get();
		if (service instanceof IntentService) {
			Looper worker = ReflectionHelpers.getField(service, "mServiceLooper");
			shadowOf(worker).idle();
		}
	}

	@SuppressWarnings("unchecked")
	private void startActivity(Intent intent, int requestCode, Activity parent) {
		if (intent.hasCategory(Intent.CATEGORY_HOME) && !stack.isEmpty()) {
			stop(stack.get(stack.size() - 1));
			return;
		}
		Class<?> cls = resolve(intent, true);
		if (cls == null) {
			return;
		}
		int flags = intent.getFlags();
		Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
			for (int i = stack.size() - 1; i >= 0; i--) {
				if (stack.get(i).activity().getClass() == cls) {
					// the ones above pause, it comes to the front, then they stop and go
					List<Entry> above = new ArrayList<Entry>(stack.subList(i + 1, stack.size()));
					stack.subList(i + 1, stack.size()).clear();
					for (Entry entry : above) {
						pause(entry);
					}
					deliverNewIntent(stack.get(i), intent);
					for (Entry entry : above) {
						destroy(entry);
					}
					return;
				}
			}
		}
		if (top != null && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && top.activity().getClass() == cls) {
			deliverNewIntent(top, intent);
			return;
		}
		pause(top);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) cls, intent);
		Entry entry = new Entry(controller, intent, requestCode, parent);
		stack.add(entry);
		controller.create();
		entry.state = CREATED;
		if (!entry.activity().isFinishing()) {
			controller.start();
			entry.state = STOPPED;
			if (!entry.activity().isFinishing()) {
				controller.postCreate(null).resume().visible();
				entry.state = RESUMED;
			}
		}
		stop(top);
	}

	private static void pause(Entry entry) {
		if (entry != null && entry.state == RESUMED) {
			entry.controller.pause();
			entry.state = PAUSED;
		}
	}

	private static void stop(Entry entry) {
		pause(entry);
		if (entry != null && entry.state == PAUSED) {
			entry.controller.stop();
			entry.state = STOPPED;
		}
	}

	private static void resume(Entry entry) {
		if (entry.state == STOPPED) {
			entry.controller.restart();
			entry.state = PAUSED;
		}
		if (entry.state == PAUSED && !entry.activity().isFinishing()) {
			entry.controller.resume();
			entry.state = RESUMED;
		}
	}

	private void deliverNewIntent(Entry entry, Intent intent) {
		pause(entry);
		if (entry.state == STOPPED) {
			entry.controller.restart();
			entry.state = PAUSED;
		}
		entry.controller.newIntent(intent);
		resume(entry);
	}

	/** Takes down the topmost finishing activity, hands its result on and resumes the one below. */
	private boolean finishOne() {
		for (int i = stack.size() - 1; i >= 0; i--) {
			Entry entry = stack.get(i);
			if (!entry.activity().isFinishing()) {
				continue;
			}
			stack.remove(i);
			// in Android's order: it pauses, the result goes back, the one below resumes, then it stops
			pause(entry);
			if (entry.requestCode >= 0 && entry.parent != null && !entry.parent.isFinishing()) {
				shadowOf(entry.parent).receiveResult(entry.intent, shadowOf(entry.activity()).getResultCode(),
						shadowOf(entry.activity()).getResultIntent());
			}
			if (i == stack.size() && !stack.isEmpty()) {
				resume(stack.get(stack.size() - 1));
			}
			destroy(entry);
			return true;
		}
		return false;
	}

	private static void destroy(Entry entry) {
		stop(entry);
		entry.controller.destroy();
	}

	/** What the top screen shows: its texts, fields and buttons, one a line. */
	public String describeScreen() {
		Activity activity = top();
		if (activity == null) {
			return "(no screen)";
		}
		StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getSimpleName() + "\n");
		describe(activity.getWindow().getDecorView(), out);
		return out.toString();
	}

	private static void describe(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof EditText) {
			EditText field = (EditText) view;
			out.append("  field ").append(name(view)).append(": \"").append(field.getText())
					.append("\" (hint \"").append(field.getHint() == null ? "" : field.getHint()).append("\")\n");
		} else if (view instanceof Button) {
			out.append("  button ").append(name(view)).append(": ").append(((Button) view).getText()).append('\n');
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append("  text: ").append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				describe(group.getChildAt(i), out);
			}
		}
	}

	private static String name(View view) {
		try {
			return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
		} catch (Resources.NotFoundException e) {
			return ""; // an id the code gives, not a resource
		}
	}
}
