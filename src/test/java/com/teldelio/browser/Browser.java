package com.teldelio.browser;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.teldelio.safezone.android.dexconn.SZBaseApplicationStub;
import com.teldelio.safezone.android.dexconn.SZBaseListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only sub-app of the browser family, whose dex the connector loads by package prefix: its
 * Application (the fallback dexAppName) and the children that the wrappers run (DexConnectorTest).
 */
public class Browser extends SZBaseApplicationStub {

	public static int created;
	public static Context context;

	@Override
	public void onCreate() {
		created++;
		context = getBaseContext();
	}

	/** A list screen of two bookmarks; remembers the row clicked. */
	public static class Bookmarks extends SZBaseListActivity {
		public static int clicked = -1;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setListAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
					new String[] { "Home", "News" }));
		}

		@Override
		protected void onListItemClick(ListView l, View v, int position, long id) {
			clicked = position;
		}
	}

	/** Remembers the last broadcast it got. */
	public static class Downloads extends BroadcastReceiver {
		public static Intent received;

		@Override
		public void onReceive(Context context, Intent intent) {
			received = intent;
		}
	}

	/** Keeps the urls inserted and returns them. */
	public static class History extends ContentProvider {
		private final List<String> urls = new ArrayList<String>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			MatrixCursor rows = new MatrixCursor(new String[] { "url" });
			for (String url : urls) {
				rows.addRow(new Object[] { url });
			}
			return rows;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			urls.add(values.getAsString("url"));
			return Uri.withAppendedPath(uri, String.valueOf(urls.size()));
		}

		@Override
		public String getType(Uri uri) {
			return "vnd.android.cursor.dir/url";
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}
	}
}
