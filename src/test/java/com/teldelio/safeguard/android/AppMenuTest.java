package com.teldelio.safeguard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import com.teldelio.calendar.AllInOneActivity;
import com.teldelio.contacts.activities.PeopleActivity;
import com.teldelio.email.TestMail;
import com.teldelio.email.activity.Welcome;
import com.teldelio.email.activity.setup.AccountSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppMenuTest {

	/** The grid from xml/appmenu: 4 icons a row in portrait, 6 in landscape, and the version below. */
	@Test
	public void menuIsBuiltFromItsXml() {
		AppHost host = AppHost.unlocked(null, "1234");

		assertEquals("[4, 4, 1]", iconsPerRow(host.top()).toString());
		assertEquals("Version 5.3.2", ((TextView) host.top().findViewById(R.id.versionText)).getText().toString());
		host.rotate("+land");
		assertTrue(host.top() instanceof AppMenuActivity);
		assertEquals("[6, 3]", iconsPerRow(host.top()).toString());
	}

	/**
	 * A tap starts the sub-app's activity; calendar, contacts and settings send the user to the
	 * email set-up while there is no account; a sub-app whose activity is not in the app gets a toast.
	 */
	@Test
	public void tapStartsTheSubApp() {
		AppHost host = AppHost.unlocked(null, "1234");
		Activity menu = host.top();
		assertEquals(Welcome.class.getName(), tap(host, "Calendar").getComponent().getClassName());
		assertEquals(Welcome.class.getName(), tap(host, "Settings").getComponent().getClassName());

		TestMail.exchangeAccount(menu, "user@example.com", 1);
		String[][] subApps = { { "Email", Welcome.class.getName() }, { "Calendar", AllInOneActivity.class.getName() },
				{ "Contacts", PeopleActivity.class.getName() }, { "Settings", AccountSettings.class.getName() },
				{ "Browser", "com.teldelio.browser.BrowserActivity" },
				{ "Camera", "com.teldelio.safeguard.securecamera.SecureCameraActivity" },
				{ "Files", "com.teldelio.filemanager.FileManagerActivity" },
				{ "Photos", "com.teldelio.filemanager.FileManagerActivity" },
				{ "Web Apps", "com.telravio.sso.myapps.ui.MainActivity" } };
		for (String[] subApp : subApps) {
			ShadowToast.reset();
			Intent started = tap(host, subApp[0]);
			if (menu.getPackageManager().resolveActivity(new Intent().setClassName(menu, subApp[1]), 0) != null) {
				assertEquals(subApp[0], subApp[1], started.getComponent().getClassName());
				assertEquals(subApp[0].equals("Photos"), started.getBooleanExtra("gallery_mode", false));
			} else {
				assertNull(subApp[0], started);
				assertEquals(subApp[0], "Cound not find activity ", ShadowToast.getTextOfLatestToast());
			}
		}

		icon(host, "Email").performClick();
		host.pump();
		assertTrue(host.top() instanceof Welcome);
	}

	/** A package of the container's signer that offers a slave activity gets a button; others do not. */
	@Test
	public void sameSignedSlaveAppsAreListed() {
		ActivityInfo slave = AppHost.installSlave("com.teldelio.safeguard.android.workspace", true,
				"component_name=\"container\" version_number=\"4\"", "Workspace");
		AppHost.installSlave("com.example.stranger", false, "component_name=\"container\" version_number=\"5\"", "Stranger");
		AppHost host = AppHost.unlocked(null, "1234");

		assertEquals("[4, 4, 2]", iconsPerRow(host.top()).toString());
		Intent started = tap(host, "Workspace");
		assertEquals(slave.name, started.getComponent().getClassName());
		assertEquals("not ACTION_VIEW", started.getAction());
	}

	/** A slave activity without an icon and label of its own is listed under its app's label. */
	@Test
	public void slaveWithTheAppsIconAndLabelIsListed() {
		ActivityInfo slave = AppHost.installSlave("com.teldelio.safeguard.android.workspace", true,
				"component_name=\"container\" version_number=\"4\"", "Workspace");
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ApplicationInfo app = packages.getInternalMutablePackageInfo(slave.packageName).applicationInfo;
		app.labelRes = slave.labelRes;
		app.icon = slave.icon;
		slave.labelRes = slave.icon = 0;
		packages.addOrUpdateActivity(slave);
		AppHost host = AppHost.unlocked(null, "1234");

		assertEquals(slave.name, tap(host, "Workspace").getComponent().getClassName());
	}

	/** The number of visible icons in each row of the menu's table. */
	private static List<Integer> iconsPerRow(Activity menu) {
		List<Integer> counts = new ArrayList<Integer>();
		TableLayout table = (TableLayout) menu.findViewById(R.id.app_menu_table);
		for (int r = 0; r < table.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) table.getChildAt(r);
			int icons = 0;
			for (int c = 0; c < row.getChildCount(); c++) {
				if (row.getChildAt(c) instanceof ImageButton && row.getChildAt(c).getVisibility() == View.VISIBLE) {
					icons++;
				}
			}
			if (icons > 0) {
				counts.add(icons);
			}
		}
		return counts;
	}

	/** Taps the icon of the label; the activity the menu asked to start, if any (not brought up). */
	private static Intent tap(AppHost host, String label) {
		icon(host, label).performClick();
		return host.takeStarted();
	}

	/** The icon above the label in the menu. */
	private static View icon(AppHost host, String label) {
		TableLayout table = (TableLayout) host.top().findViewById(R.id.app_menu_table);
		for (int r = 1; r < table.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) table.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) {
				if (row.getChildAt(c) instanceof TextView && label.equals(((TextView) row.getChildAt(c)).getText().toString())) {
					return ((ViewGroup) table.getChildAt(r - 1)).getChildAt(c);
				}
			}
		}
		throw new AssertionError("no " + label + " in the menu");
	}
}
