package com.teldelio.calendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Deletes an event, or of a repeating event this occurrence (0), this and the following ones (1)
 * or all (2); -1 asks which.
 */
public class DeleteEventHelper {
    public static final int DELETE_SELECTED = 0;
    public static final int DELETE_ALL_FOLLOWING = 1;
    public static final int DELETE_ALL = 2;

    private final Activity mParent;
    private final boolean mExitWhenDone;
    private final AsyncQueryService mService;

    public DeleteEventHelper(Context context, Activity parentActivity, boolean exitWhenDone) {
        mParent = parentActivity;
        mExitWhenDone = exitWhenDone;
        mService = new AsyncQueryService(context);
    }

    public void delete(final long begin, final long end, final CalendarEventModel model, int which) {
        boolean recurring = !TextUtils.isEmpty(model.mRrule);
        if (which == -1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mParent).setTitle(R$string.delete_this_event_title);
            if (recurring) {
                builder.setItems(R$array.delete_repeating_labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int choice) {
                        delete(begin, end, model, choice);
                    }
                });
            } else {
                builder.setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int button) {
                                delete(begin, end, model, DELETE_ALL);
                            }
                        });
            }
            builder.show();
            return;
        }
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        Uri uri = ContentUris.withAppendedId(CalendarContract$Events.CONTENT_URI, model.mId);
        if (!recurring && model.mOriginalId != 0) {
            // a cancelled exception keeps its occurrence out of the series
            ops.add(ContentProviderOperation.newUpdate(uri).withValue("eventStatus", 2).build());
        } else if (!recurring || which == DELETE_ALL || (which == DELETE_ALL_FOLLOWING && begin == model.mStart)) {
            ops.add(ContentProviderOperation.newDelete(uri).build());
        } else if (which == DELETE_ALL_FOLLOWING) {
            ops.add(ContentProviderOperation.newUpdate(uri)
                    .withValue("rrule", ruleEndingBefore(model.mRrule, begin)).build());
        } else {
            ContentValues values = new ContentValues();
            values.put("calendar_id", model.mCalendarId);
            values.put("title", model.mTitle);
            values.put("dtstart", begin);
            values.put("dtend", end);
            values.put("allDay", model.mAllDay ? 1 : 0);
            values.put("eventTimezone", model.mTimezone);
            values.put("original_id", model.mId);
            values.put("original_sync_id", model.mSyncId);
            values.put("originalInstanceTime", begin);
            values.put("originalAllDay", model.mAllDay ? 1 : 0);
            values.put("eventStatus", 2);
            ops.add(ContentProviderOperation.newInsert(CalendarContract$Events.CONTENT_URI).withValues(values).build());
        }
        mService.startBatch(0, null, CalendarContract$Events.CONTENT_URI.getAuthority(), ops, 0);
        if (mExitWhenDone && mParent != null) {
            mParent.finish();
        }
    }

    /**
     * The rule with its end (COUNT or UNTIL) replaced by an UNTIL just before the given time.
     */
    public static String ruleEndingBefore(String rrule, long beforeMillis) {
        StringBuilder sb = new StringBuilder();
        for (String part : rrule.split(";")) {
            if (!part.startsWith("COUNT=") && !part.startsWith("UNTIL=") && part.length() > 0) {
                sb.append(part).append(';');
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sb.append("UNTIL=").append(format.format(new Date(beforeMillis - 1000))).toString();
    }
}
