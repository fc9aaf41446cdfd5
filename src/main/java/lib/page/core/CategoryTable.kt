package lib.page.core

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.Hashtable

/**
 * An open helper over the delivery database file (BaseApplication2.DELIVERY_DB_PATH), whose tables
 * come with the asset copy; it creates none.
 */
class CategoryTable(context: Context) {
    /**
     * Version 1 with empty onCreate and onUpgrade: the copied file's tables are used as they are,
     * never created or migrated here.
     */
    val openHelper: SQLiteOpenHelper = object : SQLiteOpenHelper(context, BaseApplication2.DELIVERY_DB_PATH, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {}

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    companion object {
        /**
         * Lets Java call CategoryTable.cursorToMap.
         */
        @JvmStatic
        fun cursorToMap(cursor: Cursor): Hashtable<String, String> = DeliveryDbHelper.cursorToMap(cursor)
    }
}
