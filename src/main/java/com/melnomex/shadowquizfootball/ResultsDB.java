/*
 * Defines the SQLite store for game progress: database file, table and column names, and the SQL
 * that builds its three tables of points, hints and completion flags. SQLiteOpenHelper creates the
 * tables the first time the file is opened, and other code uses the name constants to query them.
 * The points table holds a result value, level and record. The hints table keeps ten integer hint
 * columns per slot. The completed table keeps one completion flag per slot.
 */
package com.melnomex.shadowquizfootball;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ResultsDB extends SQLiteOpenHelper {

    public static final String BDNAME = "bd_result";
    public static final String POINTS_TABLE = "points_table2";
    public static final String HINTS_TABLE = "hints_table";
    public static final String COMPLETED_TABLE = "completed_table";
    /**
     * Every table keys its rows by "_id".
     */
    public static final String UID = "_id";
    public static final String VALUE_RESULT = "value_result";
    public static final String SLOT_ID = "slot_id";
    public static final String HINT1 = "hint1";
    public static final String HINT2 = "hint2";
    public static final String HINT3 = "hint3";
    public static final String HINT4 = "hint4";
    public static final String HINT5 = "hint5";
    public static final String HINT6 = "hint6";
    public static final String HINT7 = "hint7";
    public static final String HINT8 = "hint8";
    public static final String HINT9 = "hint9";
    public static final String HINT10 = "hint10";
    public static final String LEVEL = "level";
    public static final String RECORD = "record";
    /**
     * Filter text that matches only the row whose _id is 1. In an empty table, AUTOINCREMENT gives
     * the first inserted row _id 1, so this picks out that first row.
     */
    public static final String WHERE = UID + " = " + "1";
    public static final String COMPLETE = "complete";

    public static final String CREATE_POINTS_TABLE =
            "CREATE TABLE IF NOT EXISTS " +
                    POINTS_TABLE + " (" +
                    UID + " " + "INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    VALUE_RESULT + " " + "INTEGER, " +
                    LEVEL + " " + "INTEGER, " +
                    RECORD + " " + "INTEGER" + ");";

    /**
     * Each row carries one slot_id and ten separate integer hint columns rather than one row per
     * hint.
     */
    public static final String CREATE_HINTS_TABLE =
            "CREATE TABLE IF NOT EXISTS " +
                    HINTS_TABLE + " (" +
                    UID + " " + "INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    SLOT_ID + " " + "INTEGER, " +
                    HINT1 + " " + "INTEGER, " +
                    HINT2 + " " + "INTEGER, " +
                    HINT3 + " " + "INTEGER, " +
                    HINT4 + " " + "INTEGER, " +
                    HINT5 + " " + "INTEGER, " +
                    HINT6 + " " + "INTEGER, " +
                    HINT7 + " " + "INTEGER, " +
                    HINT8 + " " + "INTEGER, " +
                    HINT9 + " " + "INTEGER, " +
                    HINT10 + " " + "INTEGER" + ");";

    public static final String CREATE_COMPLETED_TABLE =
            "CREATE TABLE IF NOT EXISTS " +
                    COMPLETED_TABLE + " (" +
                    UID + " " + "INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    SLOT_ID + " " + "INTEGER, " +
                    COMPLETE + " " + "INTEGER" + ");";

    public ResultsDB(Context context) {
        // The helper runs onCreate when no file exists and onUpgrade when an existing file reports
        // a version below 2.
        super(context, BDNAME, null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because each statement uses IF NOT EXISTS, running it against a table that is already
        // present does not fail.
        db.execSQL(CREATE_POINTS_TABLE);
        db.execSQL(CREATE_HINTS_TABLE);
        db.execSQL(CREATE_COMPLETED_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
