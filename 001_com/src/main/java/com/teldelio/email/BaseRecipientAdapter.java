package com.teldelio.email;

import android.accounts.Account;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.Directory;
import android.text.TextUtils;
import android.text.util.Rfc822Token;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests e-mail recipients from the contacts: first the local matches, then those of each
 * remote directory, shown as a waiting row until its search is done. Subclasses give the row
 * layouts (android:id/title, text1 and icon) and the default photo.
 */
public abstract class BaseRecipientAdapter extends BaseAdapter implements Filterable {
    private static final String LIMIT = "10";
    private static final String[] PROJECTION = {
            ContactsContract.Contacts.DISPLAY_NAME, Email.ADDRESS, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI};

    private final Context mContext;
    private final LayoutInflater mInflater;
    private Account mAccount;
    private List<Row> mEntries = new ArrayList<Row>();
    private CharSequence mCurrentConstraint;

    /** A suggestion, or the waiting row of a directory. */
    private static class Row {
        String name;
        String destination;
        String photoUri;
        long directoryId;
        boolean waiting;

        @Override
        public String toString() {
            return new Rfc822Token(name, destination, null).toString();
        }
    }

    public BaseRecipientAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /** The account whose contacts come first. */
    public void setAccount(Account account) {
        mAccount = account;
    }

    protected abstract int getItemLayout();

    protected abstract int getDefaultPhotoResource();

    protected abstract int getWaitingForDirectorySearchLayout();

    @Override
    public int getCount() {
        return mEntries.size();
    }

    @Override
    public Object getItem(int position) {
        return mEntries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return mEntries.get(position).waiting ? 1 : 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return !mEntries.get(position).waiting;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Row row = mEntries.get(position);
        if (row.waiting) {
            return convertView != null ? convertView
                    : mInflater.inflate(getWaitingForDirectorySearchLayout(), parent, false);
        }
        View view = convertView != null ? convertView : mInflater.inflate(getItemLayout(), parent, false);
        ((TextView) view.findViewById(android.R.id.title)).setText(
                TextUtils.isEmpty(row.name) ? row.destination : row.name);
        ((TextView) view.findViewById(android.R.id.text1)).setText(row.destination);
        ImageView photo = (ImageView) view.findViewById(android.R.id.icon);
        if (row.photoUri != null) {
            photo.setImageURI(Uri.parse(row.photoUri));
        } else {
            photo.setImageResource(getDefaultPhotoResource());
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return new DefaultFilter();
    }

    private List<Row> search(CharSequence constraint, long directoryId) {
        Uri.Builder builder = Email.CONTENT_FILTER_URI.buildUpon().appendPath(constraint.toString())
                .appendQueryParameter(ContactsContract.LIMIT_PARAM_KEY, LIMIT);
        if (directoryId != Directory.DEFAULT) {
            builder.appendQueryParameter(ContactsContract.DIRECTORY_PARAM_KEY, Long.toString(directoryId));
        }
        if (mAccount != null) {
            builder.appendQueryParameter(ContactsContract.PRIMARY_ACCOUNT_NAME, mAccount.name);
            builder.appendQueryParameter(ContactsContract.PRIMARY_ACCOUNT_TYPE, mAccount.type);
        }
        List<Row> rows = new ArrayList<Row>();
        Cursor c = mContext.getContentResolver().query(builder.build(), PROJECTION, null, null, null);
        if (c == null) {
            return rows;
        }
        try {
            while (c.moveToNext()) {
                Row row = new Row();
                row.name = c.getString(0);
                row.destination = c.getString(1);
                row.photoUri = c.getString(2);
                rows.add(row);
            }
        } finally {
            c.close();
        }
        return rows;
    }

    /** The directories other than the local ones. */
    private List<Long> remoteDirectories() {
        List<Long> ids = new ArrayList<Long>();
        Cursor c = mContext.getContentResolver().query(Directory.CONTENT_URI, new String[] {Directory._ID},
                null, null, null);
        if (c == null) {
            return ids;
        }
        while (c.moveToNext()) {
            long id = c.getLong(0);
            if (id != Directory.DEFAULT && id != Directory.LOCAL_INVISIBLE) {
                ids.add(id);
            }
        }
        c.close();
        return ids;
    }

    private class DefaultFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (TextUtils.isEmpty(constraint)) {
                return results;
            }
            List<Row> rows = search(constraint, Directory.DEFAULT);
            for (long directoryId : remoteDirectories()) {
                Row waiting = new Row();
                waiting.waiting = true;
                waiting.directoryId = directoryId;
                rows.add(waiting);
            }
            results.values = rows;
            results.count = rows.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            mCurrentConstraint = constraint;
            mEntries = results.values != null ? (List<Row>) results.values : new ArrayList<Row>();
            notifyDataSetChanged();
            for (Row row : mEntries) {
                if (row.waiting) {
                    new DirectoryFilter(row).filter(constraint);
                }
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return resultValue.toString();
        }
    }

    /** Searches one directory and puts its results in place of its waiting row. */
    private class DirectoryFilter extends Filter {
        private final Row mWaiting;

        DirectoryFilter(Row waiting) {
            mWaiting = waiting;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<Row> rows = search(constraint, mWaiting.directoryId);
            results.values = rows;
            results.count = rows.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            int index = mEntries.indexOf(mWaiting);
            if (index < 0 || !TextUtils.equals(constraint, mCurrentConstraint)) {
                return;
            }
            List<Row> entries = new ArrayList<Row>(mEntries);
            entries.remove(index);
            entries.addAll(index, (List<Row>) results.values);
            mEntries = entries;
            notifyDataSetChanged();
        }
    }
}
