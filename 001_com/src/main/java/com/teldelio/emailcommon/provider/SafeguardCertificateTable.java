package com.teldelio.emailcommon.provider;

import android.util.Log;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Defines the SQLite SafeguardCertificateData table.
 */
public class SafeguardCertificateTable {
    /**
     * Executes a SQL statement that creates the SafeguardCertificateData table.
     *
     * @param database the database in which the table is created.
     */
    public static void createTable(SQLiteDatabase database) {
        // Both columns are required; an insert missing either one fails.
        final String sql =
            "create table SafeguardCertificateData(" +
                "_id integer primary key autoincrement, " +
                "emailAddress text not null, " +
                "certificateLocation text not null" +
            ");";
        database.execSQL(sql);
    }

    /**
     * Migrates the specified database from its oldVersion to its newVersion by recreating the table.
     *
     * @param db SQLiteDatabase
     * @param oldVersion int
     * @param newVersion int
     */
    public static void upgradeTable (SQLiteDatabase db,  int oldVersion, int newVersion) {
        Log.w(SafeguardCertificateTable.class.getName(),
                "Upgrading database from version " +
                oldVersion + " to " + newVersion +
                ", which will destroy all old data");
        // Every upgrade drops the table before recreating it, so stored certificate rows are lost
        // whatever the two versions are.
        db.execSQL("DROP TABLE IF EXISTS SafeguardCertificateData");
        createTable(db);
    }
}
