package com.teldelio.safeguard.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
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
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galrodex.fastcac.FastCACActivity;
import com.galrodex.fastcac.FastCACCard;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.messages.response.EnrollResponseMessage;
import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;
import com.teldelio.safeguard.resources.ViewIds;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.security.auth.x500.X500Principal;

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
 * flags, and waits for the app's AsyncTasks. An activity of another app is brought up where the
 * package manager resolves it to a class at hand (a stand-in such as FastCAC's); HOME leaves the
 * app (its top activity stops); other intents that leave the app are dropped.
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

	/** The AsyncTasks' executor: counts the tasks not yet done, so that pump can wait for them. */
	private static final AtomicInteger running = new AtomicInteger();
	private static final Executor background = new Executor() {
		private final Executor threads = Executors.newCachedThreadPool();

		@Override
		public void execute(final Runnable task) {
			running.incrementAndGet();
			threads.execute(new Runnable() {
				@Override
				public void run() {
					try {
						task.run();
					} finally {
						running.decrementAndGet();
					}
				}
			});
		}
	};

	/**
	 * The process-wide state the app keeps in static fields, with its value in a new process.
	 * Robolectric gives each test a new Application but keeps the classes loaded, in whatever
	 * order the tests run.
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
			{ "com.teldelio.safeguard.password.PreferenceStore", "instance", null },
			{ "com.teldelio.safeguard.securecamera.SZCameraManager", "cameraMan", null },
			{ "com.teldelio.safezone.android.dexconn.DexLoader", "libsClBrowser", null },
			{ "com.teldelio.safezone.android.dexconn.DexLoader", "libsClSharePlace", null },
			{ "com.teldelio.safezone.android.dexconn.DexLoader", "libsClCamera", null },
			{ "com.teldelio.safezone.android.dexconn.SZBaseApplicationStub", "initializedBrowser", false },
			{ "com.teldelio.safezone.android.dexconn.SZBaseApplicationStub", "initializedCamera", false },
			{ "com.teldelio.safezone.android.dexconn.SZBaseApplicationStub", "initializedSharePlace", false },
			{ "com.teldelio.safeguard.cac.FastCACInterface", "fastCacBound", false },
			{ "com.teldelio.safeguard.cac.FastCACInterface", "fastCacAvailable", false },
			{ "com.teldelio.safeguard.cac.FastCACInterface", "service", null },
			{ "com.teldelio.safeguard.cac.FastCACInterface", "appContext", null },
			{ "com.telravio.appmanager.ManagedApp", "instance", null },
			{ "com.telravio.appmanager.FileManager", "instance", null },
			{ "com.telravio.appmanager.UserLookup", "instance", null },
			{ "com.teldelio.email.Controller", "sInstance", null },
			{ "com.teldelio.email.Preferences", "sPreferences", null } };

	/**
	 * A new process of the installed app (signed as the host signs it): its static state back to
	 * its start, whatever an earlier test left there, then the Application's start.
	 */
	public static Application newProcess() {
		Application app = RuntimeEnvironment.getApplication();
		for (Object[] field : PROCESS_STATE) {
			try {
				ReflectionHelpers.setStaticField(Class.forName((String) field[0]), (String) field[1], field[2]);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature(signingCertificate()) };
		app.onCreate();
		return app;
	}

	/** Starts the app, in a new process, from its launcher activity and follows what it starts. */
	public static AppHost launch() {
		Application app = newProcess();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
		main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ShadowPausedAsyncTask.overrideExecutor(background);
		AppHost host = new AppHost();
		host.startActivity(main, -1, null);
		host.pump();
		return host;
	}

	/**
	 * A new install provisioned with this policy (null for the server's default), its first
	 * passcode set and unlocked into the app menu, all through the app's screens.
	 */
	public static AppHost unlocked(ComParPolicy policy, String passcode) {
		AppHost host = launch();
		host.provision(policy, 0);
		return host.setPasscode(passcode).unlock(passcode);
	}

	/** On the passcode screen: types the passcode into both fields and sets it. */
	public AppHost setPasscode(String passcode) {
		return type(ViewIds.passCodeEdit, passcode).type(ViewIds.confirmPassCodeEdit, passcode)
				.click(ViewIds.set_pass_code_button);
	}

	/** On the lock screen: types the passcode and unlocks. */
	public AppHost unlock(String passcode) {
		return type(ViewIds.passEditText, passcode).click(ViewIds.unlock_button);
	}

	/**
	 * On the provisioning screen: takes the management server's answer to the enrolment as
	 * ProvisionService does (a new key pair, its certificate, the container settings with this
	 * policy, null for the server's default, and auth method); the screen reports it and closes.
	 */
	public void provision(ComParPolicy policy, int authMethod) {
		Application app = RuntimeEnvironment.getApplication();
		try {
			KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
			SZSecurityLibFactory.getSqlCipherManager().setKeyPair(keys.getPublic(), keys.getPrivate(), app);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
		EnrollResponseMessage.ContainerSettings settings = new EnrollResponseMessage.ContainerSettings();
		// the discard port on this machine: the requests the app sends later find no server
		settings.setManagementHost("localhost");
		settings.setManagementPort(9);
		settings.setAuthMethod(authMethod);
		settings.setUserDetails(new EnrollResponseMessage.ContainerSettings.UserDetails());
		settings.setPolicy(policy);
		EnrollResponseMessage answer = new EnrollResponseMessage();
		answer.setSgContainerId("container");
		answer.setCertificate("-----BEGIN CERTIFICATE-----\n"
				+ Base64.encodeToString(signingCertificate(), 0) + "-----END CERTIFICATE-----\n");
		answer.setServerVersion("5.3.2");
		answer.setProtocolVersion("3.0");
		answer.setContainerSettings(settings);
		ProvisionService.processEnrollResponse(app, 200, answer);
		pump();
	}

	/** Types the text into the top screen's field. */
	public AppHost type(int field, String text) {
		((EditText) top().findViewById(field)).setText(text);
		return this;
	}

	/** Clicks the top screen's view and runs what follows. */
	public AppHost click(int view) {
		top().findViewById(view).performClick();
		pump();
		return this;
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
	 * Takes the activity that the app last asked to start off the queue, so that pump does not bring
	 * it up; null when it started none.
	 */
	public Intent takeStarted() {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		ShadowActivity.IntentForResult started = app.getNextStartedActivityForResult();
		app.getNextStartedActivity();
		return started == null ? null : started.intent;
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
				new Signature(signedAlike ? signingCertificate() : certificate("CN=Other")) };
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

	/**
	 * Installs the FastCAC app with its card reader, as a device holds them: its activity (the
	 * stand-in) answers the app's requests, on top while it does; the card takes its PIN.
	 */
	public static void installFastCac() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		for (String name : new String[] { "com.galrodex.fastcac", "com.baimobile.android.pcsclite.service" }) {
			PackageInfo info = new PackageInfo();
			info.packageName = name;
			info.applicationInfo = new ApplicationInfo();
			info.applicationInfo.packageName = name;
			pm.installPackage(info);
		}
		ComponentName fastCac = new ComponentName("com.galrodex.fastcac", FastCACActivity.class.getName());
		pm.addActivityIfNotPresent(fastCac);
		for (String action : new String[] { "GETCERT", "ENCRYPT", "DECRYPT" }) {
			IntentFilter filter = new IntentFilter("com.galrodex.fastcac." + action);
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			pm.addIntentFilterForActivity(fastCac, filter);
		}
		// FastCAC's screen is on top while it answers
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = fastCac;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(task));
		FastCACCard.typedPin = FastCACCard.PIN;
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
	private static synchronized byte[] signingCertificate() {
		if (certificate == null) {
			certificate = certificate("CN=SafeGuard,O=Teldelio");
		}
		return certificate;
	}

	/** A self-signed certificate of a new key, DER encoded. */
	@SuppressWarnings("deprecation")
	private static byte[] certificate(String name) {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(1024);
			KeyPair keys = generator.generateKeyPair();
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

	/**
	 * Runs what is pending: the main looper, started services, started and finished activities,
	 * and waits for the AsyncTasks still running.
	 */
	public void pump() {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		long deadline = System.currentTimeMillis() + 30000;
		for (int round = 0; round < 200 && System.currentTimeMillis() < deadline; round++) {
			// a task that ends now may have posted to the main looper: one more round then
			boolean busy = running.get() > 0;
			shadowOf(Looper.getMainLooper()).idle();
			Intent service = app.getNextStartedService();
			if (service != null) {
				runService(service);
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
			if (finishOne()) {
				continue;
			}
			if (!busy && running.get() == 0) {
				return;
			}
			round--;
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalStateException("the app does not settle");
	}

	/**
	 * Runs what is pending until the condition holds, while the app's own threads (its server
	 * requests) run, and what that brings; fails after 30 seconds.
	 */
	public void pumpUntil(BooleanSupplier condition) {
		until(() -> {
			pump();
			return condition.getAsBoolean();
		}, this::describeScreen);
		pump();
	}

	/**
	 * Runs the main looper until the condition holds, while other threads (AsyncTasks, pipes,
	 * servers) do their part; fails after 30 seconds.
	 */
	public static void waitFor(BooleanSupplier condition) {
		until(() -> {
			shadowOf(Looper.getMainLooper()).idle();
			return condition.getAsBoolean();
		}, () -> "(no host)");
	}

	private static void until(BooleanSupplier done, Supplier<String> screen) {
		for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean();) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the app did not get there; it shows " + screen.get());
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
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
		} else if (!component.getPackageName().equals(app.getPackageName())) {
			return null;
		}
		String name = component.getClassName();
		try {
			// an activity-alias runs its target activity
			ActivityInfo info = activity ? app.getPackageManager().getActivityInfo(component, 0) : null;
			if (info != null && info.targetActivity != null) {
				name = info.targetActivity;
			}
		} catch (PackageManager.NameNotFoundException e) {
			// not declared: started by its class name
		}
		try {
			return Class.forName(name);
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
					// the ones above stop after the one brought forward resumes, as on Android
					List<Entry> above = new ArrayList<Entry>(stack.subList(i + 1, stack.size()));
					stack.removeAll(above);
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
		ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) cls, new Intent(intent));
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
			// as Android orders it: the one below starts, gets the result and resumes before the
			// finishing one stops
			Entry below = i == stack.size() && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
			pause(entry);
			if (below != null && below.state == STOPPED) {
				below.controller.restart();
				below.state = PAUSED;
			}
			if (entry.requestCode >= 0 && entry.parent != null && !entry.parent.isFinishing()) {
				shadowOf(entry.parent).receiveResult(entry.intent, shadowOf(entry.activity()).getResultCode(),
						shadowOf(entry.activity()).getResultIntent());
			}
			if (below != null) {
				resume(below);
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
