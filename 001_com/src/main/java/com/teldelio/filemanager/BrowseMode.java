/*
 * Five package-private browsing modes, usable only inside this package.
 */
package com.teldelio.filemanager;

enum BrowseMode
{
	BROWSE, PICK_FILE, PICK_DIRECTORY, MULTI_SELECT, PICK_MULTIPLE_FILES
}
