/*
 * Serves one table of email address and certificate location rows through a ContentProvider on an
 * SQLCipher database, with match code 10 for the whole table and 20 for a single row addressed by
 * numeric id. onCreate builds the database helper that every operation then uses to open a
 * writable database. Queries are limited to three known columns and register their cursor for
 * change notifications. Insert, update and delete each notify observers on the URI they were
 * called with.
 */
package com.teldelio.emailcommon.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class SafeGaurdCertificateContentProvider extends ContentProvider {
	public static final Uri certificateUri = Uri
			.parse("content://com.teldelio.emailcommon.provider/certificateData");
	/**
	 * The pattern with # matches only a numeric last segment, so certificateData/7 maps to 20 and
	 * certificateData/abc does not match.
	 */
	private static final UriMatcher uriMatcher;
	/**
	 * Created in onCreate and shared by every query, insert, update and delete call.
	 */
	private SafeguardCertificateDatabaseHelper dbHelper;

	static {

		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI("com.teldelio.emailcommon.provider",
				"certificateData", 10);
		uriMatcher.addURI("com.teldelio.emailcommon.provider",
				"certificateData/#", 20);
	}

	@Override
	public boolean onCreate() {

		dbHelper = new SafeguardCertificateDatabaseHelper(getContext());

		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

		// check if the caller has requested only columns that we provide.
		checkProjection(projection);

		queryBuilder
				.setTables("SafeguardCertificateData");

		// For code 20 the builder ANDs the id restriction with the caller's selection, e.g.
		// certificateData/7 with selection emailAddress=? becomes _id=7 AND emailAddress=?.
		int uriType = uriMatcher.match(uri);
		switch (uriType) {
		case 10:
			break;
		case 20:
			// adding the ID to the original query
			queryBuilder.appendWhere("_id"
					+ "=" + uri.getLastPathSegment());
			break;
		default:
			throw new IllegalArgumentException(
					(new StringBuilder("Unknown URI: ")).append(uri).toString());
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = queryBuilder.query(db, projection, selection,
				selectionArgs, null, null, sortOrder);

		// Cursors registered on this URI are told to refresh when insert, update or delete call
		// notifyChange on it.
		cursor.setNotificationUri(getContext().getContentResolver(), uri);

		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {

		int uriType = uriMatcher.match(uri);
		long row;
		SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();

		// Only the collection URI accepts inserts; the new row id is appended to the result, so
		// row 5 yields certificateData/5.
		switch (uriType) {
		case 10:
			row = sqlDB
					.insert("SafeguardCertificateData",
							null, values);
			getContext().getContentResolver().notifyChange(uri, null);
			return Uri.withAppendedPath(certificateUri, Long.toString(row));
		default:
			throw new IllegalArgumentException(
					(new StringBuilder("Unknown URI: ")).append(uri).toString());
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {

		int uriType = uriMatcher.match(uri);

		int deletedRows;

		SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
		switch (uriType) {
		case 10:
			deletedRows = sqlDB.delete(
					"SafeguardCertificateData",
					selection, selectionArgs);
			break;
		case 20:
			String id = uri.getLastPathSegment();
			// With no selection only the id restricts the delete; otherwise the id is joined with
			// the caller's selection by "and", and selectionArgs bind only to that selection.
			if (TextUtils.isEmpty(selection)) {
				deletedRows = sqlDB.delete(
						"SafeguardCertificateData",
						"_id" + "=" + id,
						null);
			} else {
				deletedRows = sqlDB.delete(
						"SafeguardCertificateData",
						"_id" + "=" + id
								+ " and " + selection, selectionArgs);
			}

			break;
		default:
			throw new IllegalArgumentException(
					(new StringBuilder("Unknown URI: ")).append(uri).toString());
		}
		// Observers are notified even when no row was deleted.
		getContext().getContentResolver().notifyChange(uri, null);
		return deletedRows;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {

		int uriType = uriMatcher.match(uri);
		int updatedRows;
		SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
		String rowId;
		switch (uriType) {
		case 10:
			updatedRows = sqlDB.update(
					"SafeguardCertificateData",
					values, selection, selectionArgs);

			break;
		case 20:
			rowId = uri.getLastPathSegment();
			// Builds the where clause the same way as delete: "_id=7" alone, or "_id=7 and "
			// followed by the caller's selection.
			if (TextUtils.isEmpty(selection)) {
				updatedRows = sqlDB.update(
						"SafeguardCertificateData",
						values,
						(new StringBuilder(
								"_id"))
								.append("=").append(rowId).toString(), null);
			} else {
				updatedRows = sqlDB.update(
						"SafeguardCertificateData",
						values,
						(new StringBuilder(
								"_id"))
								.append("=").append(rowId).append(" and ")
								.append(selection).toString(), selectionArgs);

			}
			break;
		default:
			throw new IllegalArgumentException(
					(new StringBuilder("Unknown URI: ")).append(uri).toString());
		}

		getContext().getContentResolver().notifyChange(uri, null);
		return updatedRows;
	}

	
	/**
	 * A null projection passes unchecked; any requested column outside these three raises
	 * IllegalArgumentException before the database is opened, e.g. {"_id", "emailAddress"} passes
	 * but {"_id", "foo"} fails.
	 */
	private void checkProjection(String[] projection) {
		String[] availableColumns;
		availableColumns = (new String[] {
				"emailAddress",
				"certificateLocation",
				"_id" });

		if (projection != null) {
			HashSet<?> requestedColumns = new HashSet(Arrays.asList(projection));
			HashSet<String> availableColumnsSet = new HashSet(
					Arrays.asList(availableColumns));
			if (!availableColumnsSet.containsAll(requestedColumns))
				throw new IllegalArgumentException(
						"Unknown columns in projection");
		}
	}


}
