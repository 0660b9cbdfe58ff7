package com.teldelio.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.MenuItem;

import java.util.List;

/**
 * Adds one menu item for each activity that resolves the given specific or generic intents.
 */
public class MenuPopulator
{
	Context context;
	Menu menu;
	
	public MenuPopulator(Context ctx, Menu theMenu)
	{
		context = ctx;
		menu = theMenu; 
	}

	   /**
	    * Populate this menu with items for the activities that resolve the
	    * given intents.
	    *
	    * @param groupId              The group of the added items
	    * @param itemId               The item id of the added items
	    * @param order                The order of the added items
	    * @param caller               A component to leave out of the results,
	    *                             or null
	    * @param specifics            Specific intents that are resolved first
	    * @param intent               The generic intent to resolve
	    * @param flags                Flags; unless FLAG_APPEND_TO_GROUP is set,
	    *                             the group is cleared first
	    * @param outSpecificItems     An optional array that receives the item
	    *                             added for each specific intent
	    * @return The number of items added to the menu.
	    */
	public int populateMenu(int groupId, int itemId,
							int order, ComponentName caller, Intent[] specifics,
							Intent intent,
							int flags, MenuItem[] outSpecificItems)
	{
		PackageManager packageManager = this.context.getPackageManager();

		// Collect possible menu contributors on behalf of this application. Skip
		// entries that may duplicate what's being explicitly displayed.

		List<ResolveInfo> listOfMenuOptions = packageManager.
			queryIntentActivityOptions(caller,
				specifics, intent, 0);

		// A null result counts as no matches, but the group may still be cleared below.
		int foundCount = (listOfMenuOptions != null ? listOfMenuOptions.size() : 0);

		// Clear any extensions that have rooted at this item. This approach for
		// forcing the population of fresh menu items does come as an expense,
		// but avoids duplicates of the same entries.

		if ((flags & Menu.FLAG_APPEND_TO_GROUP) == 0)
			menu.removeGroup(groupId);

		// Every item gets the same group, id and order; only the label, icon and intent differ.
		for (int ii = 0; ii < foundCount; ++ii)
		{
			ResolveInfo resolveInfo = listOfMenuOptions.get(ii);

			// specificIndex below 0 marks a match on the generic intent; otherwise it indexes
			// specifics. The intent is copied so that setComponent leaves the caller's intent
			// unchanged.
			Intent itemIntent = new Intent(resolveInfo.specificIndex < 0
				? intent : specifics[resolveInfo.specificIndex]);

			// Naming the exact activity makes the item's intent explicit, so it starts this match
			// only.
			itemIntent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName,
				resolveInfo.activityInfo.name));

			MenuItem item = menu.add(groupId, itemId, order,
				resolveInfo.loadLabel(packageManager)).
				setIcon(resolveInfo.loadIcon(packageManager)).setIntent(itemIntent);

			// Only specific matches are recorded, so outSpecificItems must be at least as long as
			// specifics.
			if ((outSpecificItems != null) && (resolveInfo.specificIndex >= 0))
				outSpecificItems[resolveInfo.specificIndex] = item;
		}

		// Counts every match, including those found through the generic intent.
		return foundCount;
	}
}
