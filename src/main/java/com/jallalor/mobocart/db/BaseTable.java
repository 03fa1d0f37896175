/*
 * Base for one SQLite table. Subclasses supply the name, columns and constraints, and the
 * inherited methods build the create statement and run insert, query, update and delete against
 * that table name.
 */
package com.jallalor.mobocart.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Map;

public abstract class BaseTable {
    public abstract String getTableName();
    protected abstract String getConstraints();
    protected abstract Map<String, String> getColumns();

    /**
     * Each column becomes "name type, " in the map's key order, so the constraint clause must
     * close the list. For example, table t with columns {id: INTEGER} and constraint "UNIQUE(id)"
     * gives "CREATE TABLE IF NOT EXISTS t (id INTEGER, UNIQUE(id));".
     */
    public String getCreateSql() {
        String sql = "CREATE TABLE IF NOT EXISTS " + getTableName() + " (";
        Map<String, String> columns = getColumns();
        for (String key : columns.keySet()) {
            sql += key + " " + columns.get(key) + ", ";
        }
        sql += getConstraints() + ");";
        return sql;
    }

    public int update(SQLiteDatabase db, Uri uri, ContentValues values,
                      String where, String[] whereArgs) {
        return db.update(getTableName(), values, where, whereArgs);
    }

    public int delete(SQLiteDatabase db, Uri uri, String where, String[] whereArgs) {
        return db.delete(getTableName(), where, whereArgs);
    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase fails to insert the row.
     */
    public long insert(SQLiteDatabase db, Uri uri, ContentValues values) {
        return db.insert(getTableName(), null, values);
    }

    public Cursor query(SQLiteDatabase db, Uri uri, String[] projections,
                        String where, String[] whereArgs, String orderBy) {
        return db.query(getTableName(), projections, where, whereArgs, null, null, orderBy);
    }
}
