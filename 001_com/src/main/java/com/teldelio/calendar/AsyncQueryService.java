package com.teldelio.calendar;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Writes to a content provider off the UI thread, one operation after the other, in the order
 * they were started. Token and cookie are accepted for the callers' bookkeeping; no result is
 * reported back.
 */
public class AsyncQueryService {
    private static final String TAG = "AsyncQueryService";

    private static final ScheduledExecutorService sWorker =
            Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, TAG);
                    t.setDaemon(true);
                    return t;
                }
            });

    private final Context mContext;

    public AsyncQueryService(Context context) {
        mContext = context.getApplicationContext();
    }

    public void startBatch(int token, Object cookie, final String authority,
            final ArrayList<ContentProviderOperation> cpo, long delayMillis) {
        sWorker.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    mContext.getContentResolver().applyBatch(authority, cpo);
                } catch (Exception e) {
                    Log.e(TAG, "batch failed", e);
                }
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    public void startUpdate(int token, Object cookie, final Uri uri, final ContentValues values,
            final String selection, final String[] selectionArgs, long delayMillis) {
        sWorker.schedule(new Runnable() {
            @Override
            public void run() {
                mContext.getContentResolver().update(uri, values, selection, selectionArgs);
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }
}
