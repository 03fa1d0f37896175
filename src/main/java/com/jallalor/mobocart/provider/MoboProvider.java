/*
 * A content provider that sends delete, insert, query and update to a BaseTable picked by URI.
 * registerHandler gives each path a code from the per-instance nextCode counter, adds it to the
 * static UriMatcher and stores the handler under that same code, so findHandler can map a URI to a
 * code and then to a handler. Each operation gets the writable database from the application's
 * helper and delegates to the handler. Afterwards it notifies observers of the request URI, or,
 * for query, ties the cursor to that URI. onCreate registers one path, "cache", which is the path
 * CACHE_URI points at.
 */
package com.jallalor.mobocart.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.SparseArray;

import com.jallalor.mobocart.db.ApiClient;
import com.jallalor.mobocart.db.BaseTable;
import com.jallalor.mobocart.manager.MoboKartApplication;

/**
 * Routes each registered path of com.jallalor.mobodeals.provider to a BaseTable; a URI with no
 * handler yields 0 rows, a null cursor or a null insert URI, and no change notification.
 */
public class MoboProvider extends ContentProvider{

	public static final Uri CACHE_URI
			= Uri.parse("content://com.jallalor.mobodeals.provider/cache");
	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	private static SparseArray<BaseTable> handlers = new SparseArray<BaseTable>();

	private int nextCode = 0;

	private synchronized SQLiteDatabase getDatabase() {
		return MoboKartApplication.databaseHelper.getWritableDatabase();
	}

	private synchronized static BaseTable findHandler(Uri uri) {
		int code = uriMatcher.match(uri);
		// UriMatcher returns NO_MATCH (-1) for unknown URIs, and codes start at 0, so -1 is never
		// a key and the lookup falls through to null.
		return handlers.indexOfKey(code) >=0? handlers.get(code) : null;
	}

	private void registerHandler(String path, BaseTable handler) {
		// Codes follow registration order: the first path ("cache") gets 0, the next would get 1.
		int code = nextCode++;
		uriMatcher.addURI("com.jallalor.mobodeals.provider", path, code);
		handlers.put(code, handler);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = 0;
		BaseTable handler = findHandler(uri);

		if (null != handler) {
			count = handler.delete(getDatabase(),
					uri, selection, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
		}

		return count;
	}

	@Override public String getType(Uri uri) {
		return null;
	}

	@Override public Uri insert(Uri uri, ContentValues values) {
		Uri newUri = null;
		BaseTable handler = findHandler(uri);

		if (null != handler) {
			long id = handler.insert(getDatabase(), uri, values);
			// The row id is appended to the request URI, e.g. .../cache and id 5 give .../cache/5,
			// while the change notification below still goes to the request URI.
			newUri = Uri.parse(uri.toString() + "/" + id);
			getContext().getContentResolver().notifyChange(uri, null);
		}

		return newUri;
	}

	@Override public boolean onCreate() {
		registerHandler("cache", ApiClient.create());
		return true;
	}

	@Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cur = null;
		BaseTable handler = findHandler(uri);

		if (null != handler) {
			cur = handler.query(getDatabase(),
					uri, projection, selection, selectionArgs, sortOrder);
			// Binding the cursor to the request URI lets the notifyChange calls in delete, insert
			// and update on that URI reach its observers.
			cur.setNotificationUri(getContext().getContentResolver(), uri);
		}

		return cur;
	}

	@Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = 0;
		BaseTable handler = findHandler(uri);

		if (null != handler) {
			count = handler.update(getDatabase(),
					uri, values, selection, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
		}

		return count;
	}

}
