package com.teldelio.safezone.android.dexconn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;

import com.teldelio.browser.Browser;
import com.teldelio.browser.BrowserPreferencesPage;
import com.teldelio.safeguard.android.AppHost;
import com.teldelio.safeguard.android.AppManagementService;
import com.teldelio.safeguard.securecamera.SecureCameraActivity;
import com.teldelio.safezone.android.dexconn.stubs.activity3;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class DexConnectorTest {

	private static final String BROWSER = "com.teldelio.browser.Browser$";
	private static final String PASSCODE = "1234";

	private final Application app = RuntimeEnvironment.getApplication();

	/** The dex connector's meta-data: the child class a wrapper runs. */
	private static Bundle child(String className) {
		Bundle metaData = new Bundle();
		metaData.putString("dexClassName", className);
		return metaData;
	}

	private ActivityInfo declare(Class<?> component, Bundle metaData) {
		ActivityInfo info = new ActivityInfo();
		info.packageName = app.getPackageName();
		info.name = component.getName();
		info.metaData = metaData;
		return info;
	}

	private static Activity start(AppHost host, Class<?> screen) {
		host.top().startActivity(new Intent(host.top(), screen));
		host.pump();
		return host.top();
	}

	/**
	 * The app menu's camera entry (CAMERA_ID as appmenu.xml sets it) starts the stub by the child's
	 * name, an alias of activity3; its meta-data names the child, which runs through the stub.
	 */
	@Test
	public void cameraEntryOfTheAppMenuRunsSecureCameraInsideItsStub() throws Exception {
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		AppHost host = AppHost.unlocked(null, PASSCODE).click(4);

		SZWrapperActivity stub = (activity3) host.top();
		assertEquals(SecureCameraActivity.class.getName(), stub.getComponentName().getClassName());
		assertTrue(stub.childActivity instanceof SecureCameraActivity);
		// SGActivity's hooks ran for the stub through onCreate_S
		assertTrue((stub.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
		// the secondary dex, copied plainly where its loader reads it
		assertArrayEquals(IOUtils.toByteArray(app.getAssets().open("camera_dex.jar")),
				FileUtils.readFileToByteArray(new File(app.getDir("dex", 0), "camera_dex.jar")));
	}

	@Test
	public void listScreenRunsItsChildInsideTheWrapperBehindTheLock() {
		shadowOf(app.getPackageManager()).addOrUpdateActivity(declare(SZWrapperListActivity.class, child(BROWSER + "Bookmarks")));
		AppHost host = AppHost.launch();
		assertFalse(start(host, SZWrapperListActivity.class) instanceof SZWrapperListActivity);
		assertEquals(SZWrapperListActivity.class.getName(), AppManagementService.intentFromOutside.getComponent().getClassName());

		SZWrapperListActivity screen = (SZWrapperListActivity) start(AppHost.unlocked(null, PASSCODE), SZWrapperListActivity.class);
		ListView list = screen.getListView();
		assertEquals(2, list.getCount());
		assertEquals("News", list.getItemAtPosition(1));
		shadowOf(list).performItemClick(1);
		assertEquals(1, Browser.Bookmarks.clicked);
	}

	@Test
	public void preferenceScreenWithoutMetaDataRunsTheBrowserPageAndItsApplicationOnce() {
		AppHost host = AppHost.unlocked(null, PASSCODE);
		SZWrapperPreferenceActivity screen = (SZWrapperPreferenceActivity) start(host, SZWrapperPreferenceActivity.class);
		assertTrue(screen.childActivity instanceof BrowserPreferencesPage);
		assertEquals("Load images", screen.getListView().getAdapter().getItem(0).toString());
		start(host, SZWrapperPreferenceActivity.class);
		assertEquals(1, Browser.created);
		assertSame(app, Browser.context);
	}

	@Test
	public void receiverRegisteredOnAnActivityForwardsToItsChild() {
		shadowOf(app.getPackageManager()).addOrUpdateReceiver(declare(SZBaseReceiver.class, child(BROWSER + "Downloads")));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Android hands a receiver registered on an activity that activity
		new SZBaseReceiver().onReceive(activity, new Intent("com.teldelio.browser.DOWNLOAD_DONE"));
		assertEquals("com.teldelio.browser.DOWNLOAD_DONE", Browser.Downloads.received.getAction());
	}

	@Test
	@Config(shadows = ShadowProviderListing.class)
	public void providerForwardsToItsChild() {
		ProviderInfo info = new ProviderInfo();
		info.packageName = app.getPackageName();
		info.name = SZBaseContentProvider.class.getName();
		info.authority = "com.teldelio.browser.history";
		info.metaData = child(BROWSER + "History");
		shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
		Robolectric.buildContentProvider(SZBaseContentProvider.class).create(info);
		Uri uri = Uri.parse("content://com.teldelio.browser.history/urls");

		app.getContentResolver().insert(uri, urlValues("http://example.org/"));
		assertEquals("vnd.android.cursor.dir/url", app.getContentResolver().getType(uri));
		Cursor rows = app.getContentResolver().query(uri, null, null, null, null);
		assertTrue(rows.moveToFirst());
		assertEquals("http://example.org/", rows.getString(0));
	}

	private static ContentValues urlValues(String url) {
		ContentValues values = new ContentValues();
		values.put("url", url);
		return values;
	}

	@Test
	public void childOfUnknownPackageIsRefused() {
		shadowOf(app.getPackageManager()).addOrUpdateReceiver(declare(SZBaseReceiver.class, child("com.example.Receiver")));
		try {
			new SZBaseReceiver().onReceive(app, new Intent("x"));
			fail();
		} catch (RuntimeException e) {
			assertEquals("package for classname \"com.example.Receiver\" does not match any dex.", e.getMessage());
		}
	}
}
