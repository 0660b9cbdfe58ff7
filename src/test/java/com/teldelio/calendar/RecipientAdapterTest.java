package com.teldelio.calendar;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldelio.safeguard.android.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Guest suggestions from the contacts: local matches first, then a remote directory's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecipientAdapterTest {

    /** Test contacts: two local addresses and one in remote directory 5. */
    public static class Contacts extends ContentProvider {
        static Uri lastFilter;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            if (uri.getPath().startsWith("/directories")) {
                for (long id : new long[] {0, 1, 5}) {
                    c.addRow(new Object[] {id});
                }
                return c;
            }
            lastFilter = uri;
            String text = uri.getLastPathSegment();
            String[][] rows = "5".equals(uri.getQueryParameter(ContactsContract.DIRECTORY_PARAM_KEY))
                    ? new String[][] {{"Anders Gal", "anders@corp.example"}}
                    : new String[][] {{"Ann Lee", "ann@example.com"}, {"Bob Ray", "bob@example.com"}};
            for (String[] row : rows) {
                if (row[0].toLowerCase().contains(text)) {
                    c.addRow(new Object[] {row[0], row[1], null});
                }
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void suggestsLocalThenDirectoryContacts() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        RecipientAdapter adapter = new RecipientAdapter(RuntimeEnvironment.getApplication());
        adapter.setAccount(null);
        adapter.setAccount(new Account("me@example.com", "com.example"));
        adapter.getFilter().filter("an");
        AppHost.waitFor(() -> adapter.getCount() == 2 && adapter.isEnabled(1));
        assertEquals("unknown", Contacts.lastFilter.getQueryParameter(ContactsContract.PRIMARY_ACCOUNT_TYPE));
        assertEquals("me@example.com", Contacts.lastFilter.getQueryParameter(ContactsContract.PRIMARY_ACCOUNT_NAME));
        assertEquals(2, adapter.getCount());
        assertEquals("Ann Lee <ann@example.com>",
                adapter.getFilter().convertResultToString(adapter.getItem(0)).toString());
        assertEquals("Anders Gal <anders@corp.example>",
                adapter.getFilter().convertResultToString(adapter.getItem(1)).toString());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals("Ann Lee", ((TextView) adapter.getView(0, null, parent).findViewById(android.R.id.title)).getText());
    }
}
