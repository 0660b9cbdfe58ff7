/*
 * Stand-in for the MDM agent's content providers (the agent app is not rebuilt). Registered under
 * com.telravio.defaultConfig it holds the device's config (configkeys/KEY: config_key,
 * config_value); under com.telravio.appconfig it holds per app (APP/config/...) the managed
 * settings (keys/KEY: setting_key, setting_value), the log of their changes (changes/ID: id,
 * timestamp, setting_key, setting_value) and the commands posted to the app (commands/ID: id,
 * command). Inserting is how the agent sets a value or posts a command: setting a key also logs
 * a change, and both changes and commands notify their observers.
 */
package com.telravio.mdm;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class AgentConfigProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE configkeys (config_key TEXT PRIMARY KEY, config_value TEXT)");
        db.execSQL("CREATE TABLE keys (app TEXT, setting_key TEXT, setting_value TEXT, PRIMARY KEY (app, setting_key))");
        db.execSQL("CREATE TABLE changes (id INTEGER PRIMARY KEY AUTOINCREMENT, app TEXT, timestamp INTEGER, setting_key TEXT, setting_value TEXT)");
        db.execSQL("CREATE TABLE commands (id INTEGER PRIMARY KEY AUTOINCREMENT, app TEXT, command TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        List<String> args = new ArrayList<String>();
        String where = where(uri, args);
        return db.query(table(uri), projection, where, args.toArray(new String[0]), null, null, "rowid");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        ContentValues row = new ContentValues(values);
        if (!table.equals("configkeys")) {
            row.put("app", uri.getPathSegments().get(0));
        }
        if (table.equals("changes") && !row.containsKey("timestamp")) {
            row.put("timestamp", System.currentTimeMillis());
        }
        long id = db.insertWithOnConflict(table, null, row, SQLiteDatabase.CONFLICT_REPLACE);
        if (table.equals("keys")) {
            return insert(uri.buildUpon().path(uri.getPathSegments().get(0)).appendPath("config")
                    .appendPath("changes").build(), values);
        }
        if (!table.equals("configkeys")) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<String>();
        String where = where(uri, args);
        return db.delete(table(uri), where, args.toArray(new String[0]));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<String>();
        String where = where(uri, args);
        return db.update(table(uri), values, where, args.toArray(new String[0]));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static String table(Uri uri) {
        List<String> path = uri.getPathSegments();
        return path.get(0).equals("configkeys") ? "configkeys" : path.get(2);
    }

    /** The rows the uri names: those of its app, and of its key or id when it ends with one. */
    private static String where(Uri uri, List<String> args) {
        List<String> path = uri.getPathSegments();
        String table = table(uri);
        int last = table.equals("configkeys") ? 1 : 3;
        String where = "1";
        if (last == 3) {
            where += " AND app = ?";
            args.add(path.get(0));
        }
        if (path.size() > last) {
            where += " AND " + (table.equals("configkeys") ? "config_key"
                    : table.equals("keys") ? "setting_key" : "id") + " = ?";
            args.add(path.get(last));
        }
        return where;
    }
}
