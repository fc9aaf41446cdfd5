/*
 * Stores app settings as rows in a setting table, keyed by key, with either a text value column or
 * a boolean_value column. insertDefaults is static and seeds rows on whatever database it is
 * handed. The instance methods go through the helper. Queries return a raw Cursor holding key and
 * the requested column, which the caller reads and closes. The put methods update the matching row
 * and insert a new one only when the update changed no row, and all four instance methods are
 * synchronized on the DAO.
 */
package lib.page.core

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class SettingDao(mHelper: DatabaseHelper) {

    val helper: DatabaseHelper = mHelper


    companion object{

        // Seeds the setting table with its default rows.
        @JvmStatic
        fun insertDefaults(db: SQLiteDatabase){
            // A fresh ContentValues for each row keeps columns from earlier rows out of the next
            // insert; key_off_for_alarm, for example, sets only boolean_value, so its value column
            // gets no entry.
            var values = ContentValues()
            values.put("key", "key_off_app")
            values.put("value", "0")
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_off_app_Timestamp")
            values.put("value", "0")
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_off_for_alarm")
            // Boolean settings go to boolean_value, written as 0 here and as true elsewhere, while
            // text settings use value.
            values.put("boolean_value", 0)
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_off_for_alarm_time_interval")
            values.put("value", "07:00~08:00")
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_display_order")
            values.put("value", "planned")
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_unlock_word")
            values.put("value", "happy")
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_theme_type")
            values.put("value", "night")
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_content_size")
            // Numbers such as 24, 1 and -1 are put into the value column through the Integer
            // overload of put.
            values.put("value", 24)
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_content_bold")
            values.put("boolean_value", true)
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_verse_count")
            values.put("value", 1)
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_show_together")
            values.put("value", -1)
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_show_progress")
            values.put("boolean_value", 0)
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_button_swap")
            values.put("boolean_value", 0)
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_ok_button_next")
            values.put("boolean_value", true)
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_cur_categorys")
            values.put("value", "0")
            db.insert("setting", null, values)

            values = ContentValues()
            values.put("key", "key_order_item")
            values.put("value", "ranom")
            db.insert("setting", null, values)

        }


    }


    @Synchronized
    fun queryBoolean(key: String?): Cursor {
        val db = helper.readableDatabase
        val sql = "SELECT key, boolean_value FROM setting WHERE key = ? "
        // key.toString() turns a null key into the text "null" instead of passing null as the bind
        // argument.
        return db.rawQuery(sql, arrayOf(key.toString()))
    }


    @Synchronized
    fun queryValue(key: String?): Cursor {
        val db = helper.readableDatabase
        val sql = "SELECT key, value FROM setting WHERE key = ? "
        return db.rawQuery(sql, arrayOf(key.toString()))
    }


    @Synchronized
    fun putBoolean(key: String?, value: Boolean) {
        val db = helper.readableDatabase
        val values = ContentValues()
        values.put("boolean_value", value)
        // Passing "key_button_swap" updates its seeded row; a key with no row updates 0 rows, so
        // the key is added and a row holding both key and boolean_value is inserted.
        if (db.update("setting", values, "key = ?", arrayOf(key)) == 0) {
            values.put("key", key)
            db.insert("setting", null, values)
        }
    }

    @Synchronized
    fun putValue(key: String?, value: String) {
        val db = helper.readableDatabase
        val values = ContentValues()
        values.put("value", value)
        // Same update-then-insert as putBoolean, but it writes only the value column; the reused
        // ContentValues carries value into the inserted row.
        if (db.update("setting", values, "key = ?", arrayOf(key)) == 0) {
            values.put("key", key)
            db.insert("setting", null, values)
        }
    }

}
