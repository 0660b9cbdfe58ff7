package com.teldelio.emailcommon.utility;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Small helpers for provider queries, tasks and toasts.
 */
public final class QueryHelper {
    private QueryHelper() { }

    /** Cancels a task that is still pending or running; null is ignored. */
    public static void cancelTask(AsyncTask<?, ?, ?> task) {
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    /** Shows a toast from any thread; it is posted to the main thread. */
    public static void showMessage(Activity activity, int resId) {
        showToast(activity, resId);
    }

    public static void showToast(final Context context, final int resId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The given columns of row id of uri as strings, or null when there is no such row. */
    public static String[] getRowColumns(Context context, Uri uri, long id, String[] columns) {
        Cursor c = context.getContentResolver().query(ContentUris.withAppendedId(uri, id), columns,
                null, null, null);
        if (c == null) {
            return null;
        }
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            String[] values = new String[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = c.getString(i);
            }
            return values;
        } finally {
            c.close();
        }
    }

    /** Column of the first row the query gives, or defaultValue when it gives none. */
    public static long getFirstRowColumn(Context context, Uri uri, String[] projection,
            String selection, String[] selectionArgs, String sortOrder, int column,
            Long defaultValue) {
        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                sortOrder);
        if (c == null) {
            return defaultValue;
        }
        try {
            return c.moveToFirst() ? c.getLong(column) : defaultValue;
        } finally {
            c.close();
        }
    }
}
