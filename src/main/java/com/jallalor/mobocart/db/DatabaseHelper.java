/*
 * Opens the local database at version 1 and creates the table that ApiClient.getTable supplies.
 */
package com.jallalor.mobocart.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private Context context;

    public DatabaseHelper(Context context) {
        super(context, "mobodeals", null, 1);
        this.context = context;

        // Forces the database to open now, which runs onCreate on first use.
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ApiClient.getTable().getCreateSql());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The create statement uses IF NOT EXISTS, so rerunning it leaves an existing table alone
        // before the table's own upgrade step runs.
        onCreate(db);
        ApiClient.getTable().onUpgrade(db, oldVersion, newVersion);
    }
}
