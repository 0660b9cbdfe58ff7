package com.teldelio.providers.calendar;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The app's calendar store (authority com.teldelio.calendar): calendars, events, attendees and
 * reminders in SQLite, with one local calendar, and the occurrences (instances) of an event or of
 * its whole series, computed from the event's rule (FREQ, INTERVAL, COUNT, UNTIL) and its
 * exceptions.
 */
public class CalendarProvider extends ContentProvider {
    static final String AUTHORITY = "com.teldelio.calendar";
    /** Occurrences computed for one series at most. */
    private static final int MAX_INSTANCES = 1000;

    private static final int CALENDARS = 1;
    private static final int CALENDARS_ID = 2;
    private static final int EVENTS = 3;
    private static final int EVENTS_ID = 4;
    private static final int ATTENDEES = 5;
    private static final int ATTENDEES_ID = 6;
    private static final int REMINDERS = 7;
    private static final int REMINDERS_ID = 8;
    private static final int INSTANCES_BY_EVENT_ID = 9;
    private static final int INSTANCES_BY_RECURRING_EVENT_ID = 10;

    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private static final HashMap<Integer, String> sTables = new HashMap<Integer, String>();

    static {
        String[] tables = {"Calendars", "Events", "Attendees", "Reminders"};
        for (int i = 0; i < tables.length; i++) {
            sUriMatcher.addURI(AUTHORITY, tables[i].toLowerCase(Locale.US), 2 * i + 1);
            sUriMatcher.addURI(AUTHORITY, tables[i].toLowerCase(Locale.US) + "/#", 2 * i + 2);
            sTables.put(2 * i + 1, tables[i]);
            sTables.put(2 * i + 2, tables[i]);
        }
        sUriMatcher.addURI(AUTHORITY, "instances/by_event_id/#", INSTANCES_BY_EVENT_ID);
        sUriMatcher.addURI(AUTHORITY, "instances/by_recurring_event_id/#", INSTANCES_BY_RECURRING_EVENT_ID);
    }

    private DatabaseHelper mDbHelper;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        private final Context mContext;

        DatabaseHelper(Context context) {
            super(context, "calendar.db", null, 1);
            mContext = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE Calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT,"
                    + " account_type TEXT, calendar_displayName TEXT, ownerAccount TEXT,"
                    + " calendar_access_level INTEGER DEFAULT 700, visible INTEGER DEFAULT 1)");
            db.execSQL("CREATE TABLE Events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER,"
                    + " title TEXT, description TEXT, eventLocation TEXT, dtstart INTEGER, dtend INTEGER,"
                    + " eventTimezone TEXT, allDay INTEGER DEFAULT 0, rrule TEXT, hasAlarm INTEGER DEFAULT 0,"
                    + " hasAttendeeData INTEGER DEFAULT 0, organizer TEXT, guestsCanModify INTEGER DEFAULT 0,"
                    + " eventStatus INTEGER DEFAULT 0, _sync_id TEXT, original_sync_id TEXT, original_id INTEGER,"
                    + " originalInstanceTime INTEGER, originalAllDay INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE Attendees (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                    + " attendeeName TEXT, attendeeEmail TEXT, attendeeRelationship INTEGER DEFAULT 1,"
                    + " attendeeStatus INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE Reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                    + " minutes INTEGER, method INTEGER DEFAULT 1)");
            db.execSQL("CREATE TABLE Instances (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                    + " begin INTEGER, end INTEGER, startDay INTEGER, endDay INTEGER, visible INTEGER)");
            // an event's reading adds its calendar's owner, access level and visibility
            db.execSQL("CREATE VIEW view_events AS SELECT Events.*, ownerAccount, calendar_access_level,"
                    + " visible, calendar_displayName FROM Events JOIN Calendars ON Events.calendar_id = Calendars._id");
            db.execSQL("CREATE TRIGGER events_cleanup DELETE ON Events BEGIN"
                    + " DELETE FROM Attendees WHERE event_id = old._id;"
                    + " DELETE FROM Reminders WHERE event_id = old._id;"
                    + " DELETE FROM Events WHERE original_id = old._id; END");
            ContentValues local = new ContentValues();
            local.put("account_name", "local");
            local.put("account_type", "LOCAL");
            local.put("ownerAccount", "local");
            local.put("calendar_displayName", mContext.getString(R$string.calendar_default_name));
            db.insert("Calendars", null, local);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onCreate() {
        mDbHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static String whereWithId(Uri uri, String selection) {
        if (!hasId(uri)) {
            return selection;
        }
        return TextUtils.isEmpty(selection) ? "_id=?" : "_id=? AND (" + selection + ")";
    }

    /** The selection arguments after the values that the added where clause takes. */
    private static String[] withArgs(String[] selectionArgs, String... first) {
        if (selectionArgs == null) {
            return first;
        }
        String[] args = java.util.Arrays.copyOf(first, first.length + selectionArgs.length);
        System.arraycopy(selectionArgs, 0, args, first.length, selectionArgs.length);
        return args;
    }

    private static String[] idArgs(Uri uri, String[] selectionArgs) {
        return hasId(uri) ? withArgs(selectionArgs, String.valueOf(ContentUris.parseId(uri))) : selectionArgs;
    }

    private static String table(Uri uri) {
        String table = sTables.get(sUriMatcher.match(uri));
        if (table == null) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    private static boolean hasId(Uri uri) {
        return sUriMatcher.match(uri) % 2 == 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int match = sUriMatcher.match(uri);
        if (match == INSTANCES_BY_EVENT_ID || match == INSTANCES_BY_RECURRING_EVENT_ID) {
            long id = ContentUris.parseId(uri);
            long seriesId = expandInstances(db, id);
            String where = match == INSTANCES_BY_EVENT_ID ? "event_id=?"
                    : "event_id IN (SELECT _id FROM Events WHERE _id=? OR original_id=?)";
            String[] args = match == INSTANCES_BY_EVENT_ID ? withArgs(selectionArgs, String.valueOf(id))
                    : withArgs(selectionArgs, String.valueOf(seriesId), String.valueOf(seriesId));
            if (!TextUtils.isEmpty(selection)) {
                where += " AND (" + selection + ")";
            }
            return db.query("Instances", projection, where, args, null, null, sortOrder);
        }
        String table = table(uri);
        if (match == EVENTS || match == EVENTS_ID) {
            table = "view_events";
        }
        return db.query(table, projection, whereWithId(uri, selection), idArgs(uri, selectionArgs),
                null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (hasId(uri)) {
            throw new IllegalArgumentException("Cannot insert into " + uri);
        }
        long id = mDbHelper.getWritableDatabase().insert(table(uri), null, values);
        notifyChange();
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = mDbHelper.getWritableDatabase().update(table(uri), values,
                whereWithId(uri, selection), idArgs(uri, selectionArgs));
        notifyChange();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = mDbHelper.getWritableDatabase().delete(table(uri),
                whereWithId(uri, selection), idArgs(uri, selectionArgs));
        notifyChange();
        return count;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    private void notifyChange() {
        getContext().getContentResolver().notifyChange(Uri.parse("content://" + AUTHORITY), null);
    }

    /**
     * Rebuilds the Instances rows of the series the event belongs to: the occurrences of its rule,
     * less those that an exception replaces, plus the exceptions that are not cancelled. Returns
     * the series' id.
     */
    private long expandInstances(SQLiteDatabase db, long eventId) {
        long seriesId = eventId;
        Cursor c = db.rawQuery("SELECT original_id FROM Events WHERE _id=?", new String[] {Long.toString(eventId)});
        if (c.moveToFirst() && !c.isNull(0) && c.getLong(0) != 0) {
            seriesId = c.getLong(0);
        }
        c.close();
        db.beginTransaction();
        try {
            String id = Long.toString(seriesId);
            db.delete("Instances", "event_id=? OR event_id IN (SELECT _id FROM Events WHERE original_id=?)",
                    new String[] {id, id});
            ArrayList<Long> replaced = new ArrayList<Long>();
            c = db.rawQuery("SELECT _id, dtstart, dtend, allDay, eventStatus, originalInstanceTime, visible"
                    + " FROM view_events WHERE original_id=?", new String[] {id});
            while (c.moveToNext()) {
                replaced.add(c.getLong(5));
                if (c.getInt(4) != 2) {
                    addInstance(db, c.getLong(0), c.getLong(1), c.getLong(2), c.getInt(3) != 0, c.getInt(6));
                }
            }
            c.close();
            c = db.rawQuery("SELECT dtstart, dtend, allDay, rrule, eventTimezone, visible FROM view_events WHERE _id=?",
                    new String[] {id});
            if (c.moveToFirst()) {
                long start = c.getLong(0);
                long duration = c.getLong(1) - start;
                boolean allDay = c.getInt(2) != 0;
                for (long begin : occurrences(start, c.getString(3), allDay ? "UTC" : c.getString(4))) {
                    if (!replaced.contains(begin)) {
                        addInstance(db, seriesId, begin, begin + duration, allDay, c.getInt(5));
                    }
                }
            }
            c.close();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return seriesId;
    }

    private static void addInstance(SQLiteDatabase db, long eventId, long begin, long end, boolean allDay, int visible) {
        ContentValues values = new ContentValues();
        values.put("event_id", eventId);
        values.put("begin", begin);
        values.put("end", end);
        values.put("startDay", julianDay(begin, allDay));
        values.put("endDay", julianDay(end > begin ? end - 1 : begin, allDay));
        values.put("visible", visible);
        db.insert("Instances", null, values);
    }

    private static int julianDay(long millis, boolean allDay) {
        return Time.getJulianDay(millis, allDay ? 0 : TimeZone.getDefault().getOffset(millis) / 1000);
    }

    /**
     * The start times of a rule's occurrences: FREQ=DAILY|WEEKLY|MONTHLY|YEARLY with INTERVAL,
     * COUNT and UNTIL; no rule is one occurrence.
     */
    static ArrayList<Long> occurrences(long start, String rrule, String timezone) {
        ArrayList<Long> result = new ArrayList<Long>();
        if (TextUtils.isEmpty(rrule)) {
            result.add(start);
            return result;
        }
        int field = Calendar.DAY_OF_MONTH;
        int step = 1;
        int interval = 1;
        int count = MAX_INSTANCES;
        long until = Long.MAX_VALUE;
        for (String part : rrule.split(";")) {
            String[] kv = part.split("=", 2);
            if (kv.length < 2) {
                continue;
            }
            if (kv[0].equals("FREQ")) {
                field = kv[1].equals("MONTHLY") ? Calendar.MONTH : kv[1].equals("YEARLY") ? Calendar.YEAR : Calendar.DAY_OF_MONTH;
                step = kv[1].equals("WEEKLY") ? 7 : 1;
            } else if (kv[0].equals("INTERVAL")) {
                interval = Integer.parseInt(kv[1]);
            } else if (kv[0].equals("COUNT")) {
                count = Math.min(count, Integer.parseInt(kv[1]));
            } else if (kv[0].equals("UNTIL")) {
                until = parseUntil(kv[1]);
            }
        }
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(timezone != null ? timezone : TimeZone.getDefault().getID()));
        for (int n = 0; result.size() < count; n++) {
            c.setTimeInMillis(start);
            c.add(field, n * step * interval);
            if (c.getTimeInMillis() > until) {
                break;
            }
            result.add(c.getTimeInMillis());
        }
        return result;
    }

    private static long parseUntil(String value) {
        String pattern = value.length() == 8 ? "yyyyMMdd" : value.endsWith("Z") ? "yyyyMMdd'T'HHmmss'Z'" : "yyyyMMdd'T'HHmmss";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }
}
