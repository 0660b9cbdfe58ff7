/*
 * Removes every menu item whose title is not in a whitelist, comparing titles without regard to
 * case; items with no title are kept.
 */
package com.teldelio.safeguard.android.utils;

import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

public class UnwantedActionModeRemover {
    
    private static String TAG = "UnwantedActionModeRemover";
        
    /**
     * Returns true only for an item that has a title and matches none of the wanted titles.
     */
    private static boolean shouldRemoveCABI(MenuItem item, String[] wantedTitles) { 
        if (item.getTitle() != null) {
            String title = item.getTitle().toString();
            for (String whiteListItem : wantedTitles) {
                if (whiteListItem.equalsIgnoreCase(title)) {
                    return false;
                }
            }
 
        } else {
            return false;
        }
        return true;
    }
    
    public static void removeOptions(Menu menu, String[] wantedTitles) {
        
        // The search restarts from index 0 after each removal because removing shifts the indices.
        // With [Copy, Share, Cut] and wanted {copy}, Share is removed and then Cut, each found at
        // index 1.
        while (true) {
            int position = -1;
            for (int i = 0; i < menu.size(); i++) {
                if (shouldRemoveCABI(menu.getItem(i), wantedTitles)) {
                    position = i;
                    break;
                }
            }
        
            if (position == -1) {
                return;
            }

            Log.d(TAG, "Removing ContextualActionBar item " + menu.getItem(position).getTitle());
            menu.removeItem(menu.getItem(position).getItemId());
        }
    }
    
}
