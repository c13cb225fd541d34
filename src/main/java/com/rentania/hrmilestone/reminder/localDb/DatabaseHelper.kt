/*
 * Keeps reminders in a local SQLite table with three text columns (text, time and date view),
 * which is created when the database is first opened. addData, getData and getAllDate work on an
 * SQLiteDatabase that the caller passes in, and the two query methods return cursors the caller
 * must close. checkUser instead opens the readable database itself, counts the matches, and closes
 * both the cursor and the database. The table, column and database names and the create statement
 * all live in the companion object.
 */
package com.rentania.hrmilestone.reminder.localDb

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

public class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(
        context,
        DATABASE,
        null,
        DATABASE_VAESION
    ) {


    override fun onCreate(db: SQLiteDatabase?) {

        // Runs only when the database file does not exist yet, which builds the table from QUARY.
        db!!.execSQL(QUARY)

        Log.d(
            "DATABASE",
            "Table created"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        TODO("Not yet implemented")
    }

    fun addData(
        remindertext: String,
        remindertime: String,
        reminderdateView: String,
        sqLiteDatabase: SQLiteDatabase
    ) {

        val contentValues = ContentValues()
        contentValues.put(
            reminderText,
            remindertext
        )
        contentValues.put(
            reminderTime,
            remindertime
        )
        contentValues.put(
            reminderDateView,
            reminderdateView
        )
        Log.d("DATABASE", "1 raw inserted")

        // The table has no key or unique constraint, so inserting the same reminder twice stores
        // two rows.
        sqLiteDatabase.insert(
            TABLE,
            null,
            contentValues
        )


    }

    fun getData(
        remindertext: String,
        remindertime: String,
        sqLiteDatabase: SQLiteDatabase,
        ): Cursor {

        var columns = arrayOf(reminderText, reminderTime, reminderDateView)
        // The second argument is compared against the reminderDateView column, not the
        // reminderTime column.
        var selection = reminderText + " = ? AND " + reminderDateView + " = ? "
        var selectionArgs = arrayOf(remindertext, remindertime)

        // Returns all three columns for every row matching both values. The caller owns the
        // cursor.
        return sqLiteDatabase.query(
            TABLE,
            columns,
            selection,
            selectionArgs,
            null,
            null,
            null
        )
    }

    @SuppressLint("Recycle ")
    fun checkUser(
        remindertext: String,
        remindertime: String,

        ): Boolean {

        val columns = arrayOf(reminderText, reminderDateView)

        val db = this.readableDatabase
        val selection = reminderText + " = ? AND " + reminderDateView + " = ? "

        // Specify arguments in placeholder order.
        val selectionArgs = arrayOf(remindertext, remindertime)
        // Query reminder table with condition.
        val cursor = db.query(
            TABLE,
            columns,
            selection,
            selectionArgs,
            null,
            null,
            null
        )
        // The count is read before the cursor is closed. The method returns true when at least one
        // row has both the given text and the given date view.
        val cursorCount = cursor.count
        cursor.close()
        db.close()

        return cursorCount > 0
    }


    /**
     * Returns every row with no filter and no ordering.
     */
    fun getAllDate(sqLiteDatabase: SQLiteDatabase): Cursor {

        var columns = arrayOf(reminderText, reminderTime, reminderDateView)

        return sqLiteDatabase.query(
            TABLE,
            columns,
            null,
            null,
            null,
            null,
            null
        )

    }

    companion object {
        var reminderText = "reminderText"
        var reminderTime = "reminderTime"
        var reminderDateView = "reminderDateView"
        var TABLE = "userRemainder"
        var DATABASE = "userdb"
        var DATABASE_VAESION = 1
        /**
         * QUARY is concatenated once, when the companion object is initialized. If TABLE or a
         * column name is reassigned later, inserts and queries use the new name, but the create
         * statement keeps the old one.
         */
        var QUARY = (
                "create table " + TABLE
                        + "(" + reminderText + " text,"
                        + reminderTime + " text,"
                        + reminderDateView + " text"
                        + ");"
                )

    }
}
