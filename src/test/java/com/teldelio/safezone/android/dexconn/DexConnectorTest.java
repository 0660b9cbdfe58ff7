package com.teldelio.safezone.android.dexconn;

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
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import com.teldelio.browser.Browser;
import com.teldelio.browser.BrowserPreferencesPage;
import com.teldelio.safeguard.android.AppHost;
import com.teldelio.safeguard.android.AppManagementService;
import com.teldelio.safeguard.android.SZAndroidClientFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DexConnectorTest {

	private static final String BROWSER = "com.teldelio.browser.Browser$";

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

	/** As after provisioning: the container unlocked. */
	private void unlock(AppHost host) {
		SZAndroidClientFactory.getAppManagementService().unlock(app, true);
		host.pump();
	}

	@Test
	public void listScreenRunsItsChildInsideTheWrapperBehindTheLock() {
		shadowOf(app.getPackageManager()).addOrUpdateActivity(declare(SZWrapperListActivity.class, child(BROWSER + "Bookmarks")));
		AppHost host = AppHost.launch();
		assertFalse(start(host, SZWrapperListActivity.class) instanceof SZWrapperListActivity);
		assertEquals(SZWrapperListActivity.class.getName(), AppManagementService.intentFromOutside.getComponent().getClassName());

		unlock(host);
		SZWrapperListActivity screen = (SZWrapperListActivity) start(host, SZWrapperListActivity.class);
		ListView list = screen.getListView();
		assertEquals(2, list.getCount());
		assertEquals("News", list.getItemAtPosition(1));
		shadowOf(list).performItemClick(1);
		assertEquals(1, Browser.Bookmarks.clicked);
	}

	@Test
	public void preferenceScreenWithoutMetaDataRunsTheBrowserPageAndItsApplicationOnce() {
		AppHost host = AppHost.launch();
		unlock(host);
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
