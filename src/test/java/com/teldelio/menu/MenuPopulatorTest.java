package com.teldelio.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/** A menu filled with the app's activities that resolve the given intents. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = MenuPopulatorTest.ShadowOptionsPackageManager.class)
public class MenuPopulatorTest {

	/**
	 * The host's part: Robolectric's package manager answers queryIntentActivityOptions with null.
	 * As Android documents it: the activities for each specific intent first (specificIndex its
	 * index), then those for the generic intent (specificIndex -1), each once, the caller left out.
	 */
	@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
	public static class ShadowOptionsPackageManager extends ShadowApplicationPackageManager {
		@Implementation
		@Override
		protected List<ResolveInfo> queryIntentActivityOptions(ComponentName caller, Intent[] specifics,
				Intent intent, int flags) {
			PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
			Set<ComponentName> seen = new HashSet<ComponentName>();
			seen.add(caller);
			List<ResolveInfo> results = new ArrayList<ResolveInfo>();
			int count = specifics == null ? 0 : specifics.length;
			for (int i = 0; i <= count; i++) {
				Intent query = i < count ? specifics[i] : intent;
				if (query == null) {
					continue;
				}
				for (ResolveInfo info : pm.queryIntentActivities(query, flags)) {
					if (seen.add(new ComponentName(info.activityInfo.packageName, info.activityInfo.name))) {
						info.specificIndex = i < count ? i : -1;
						results.add(info);
					}
				}
			}
			return results;
		}
	}

	@Test
	public void addsAnItemPerResolvingActivity() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
		menu.add(1, 9, 0, "old");
		Intent viewer = new Intent().setClassName(activity, "com.teldelio.polaris.viewer.PolarisActivity");
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(activity.getPackageName());
		MenuItem[] specific = new MenuItem[1];

		int added = new MenuPopulator(activity, menu).populateMenu(1, 5, 0, null,
				new Intent[] { viewer }, launcher, 0, specific);

		assertEquals(2, added);
		assertEquals(2, menu.size());
		assertSame(specific[0], menu.getItem(0));
		assertEquals("com.teldelio.polaris.viewer.PolarisActivity", menu.getItem(0).getIntent().getComponent().getClassName());
		assertEquals(new ComponentName(activity, "com.teldelio.safeguard.android.AppMenuActivity"),
				menu.getItem(1).getIntent().getComponent());
		assertEquals(Intent.ACTION_MAIN, menu.getItem(1).getIntent().getAction());

		// appended to the group, the earlier items stay
		new MenuPopulator(activity, menu).populateMenu(1, 5, 0, null, null, launcher, Menu.FLAG_APPEND_TO_GROUP, null);
		assertEquals(3, menu.size());
	}
}
