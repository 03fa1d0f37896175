/*
 * Describes the cache table, with its name, columns and key constraint, and writes into it through
 * the content resolver at MoboProvider.CACHE_URI. RequestHelper.fetchAsync reads the same rows
 * back by key, so the "key" and "value" column names must match on both sides.
 */
package com.jallalor.mobocart.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jallalor.mobocart.provider.MoboProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cache table: one JSON answer (value) per cache key (key).
 */
public class ApiClient extends BaseTable {

	/**
	 * Package-private, so code elsewhere gets the shared instance from create or getTable.
	 */
	ApiClient() {
	}

	/**
	 * create and getTable both return the one ServiceHolder instance.
	 */
	public static ApiClient create() {
		return ServiceHolder.instance;
	}

	public static ApiClient getTable() {
		return ServiceHolder.instance;
	}

	@Override
	public String getTableName() {
		return "cache";
	}

	@Override
	protected String getConstraints() {
		// Making key the primary key allows only one row per key.
		return "PRIMARY KEY(key)";
	}

	@Override
	protected Map<String, String> getColumns() {
		// A LinkedHashMap keeps the columns in insertion order, key before value.
		Map<String, String> columns = new LinkedHashMap<String, String>();
		columns.put("key", "TEXT");
		columns.put("value", "TEXT");
		return columns;
	}

	/**
	 * Version 1 is the only schema, so there is nothing to change.
	 */
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Replaces the value under key, or inserts it when there is none.
	 */
	public static void putCache(Context context, String key, String json) {
		ContentValues values = new ContentValues();
		values.put("key", key);
		values.put("value", json);
		// Updating first rewrites an existing row in place; a count of 0 means there was no row
		// for that key.
		int count = context.getContentResolver().update(MoboProvider.CACHE_URI, values,
				"key = ?", new String[] {key});
		if (count == 0) {
			context.getContentResolver().insert(MoboProvider.CACHE_URI, values);
		}
	}
}
