package com.teldelio.contacts.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.teldelio.safeguard.android.container.SGActivity;

import java.util.ArrayList;

/**
 * The container's contacts: the display names of the contacts provider, in a list.
 */
public class PeopleActivity extends SGActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<String> names = new ArrayList<String>();
		Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
				new String[] { ContactsContract.Contacts.DISPLAY_NAME }, null, null,
				ContactsContract.Contacts.DISPLAY_NAME);
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					names.add(cursor.getString(0));
				}
			} finally {
				cursor.close();
			}
		}
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		setContentView(list);
	}
}
