/*
 * Copies a bundled SQLite database from the app assets into the app's databases directory, then
 * serves delivery category and subject rows from it as maps keyed by column name. The constructor,
 * reached through getInstance, copies the asset when the stored version preference is missing or
 * lower than the configured version, then opens the file. Every query goes through getDatabase, so
 * it depends on that open having happened. cursorToList and cursorToMap convert rows and close the
 * cursor. DoneDao writes the current content and read time back into a category row.
 */
package lib.page.core

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Hashtable
import lib.page.core.util.CLog

class DeliveryDbHelper {

    private val provider: DbManager
    /**
     * Set only in init, and only when a database path is configured; otherwise getDatabase throws
     * because this lateinit was never assigned.
     */
    private lateinit var db: SQLiteDatabase

    companion object {
        @JvmField
        var instance: DeliveryDbHelper? = null

        /**
         * Walks every row from the first. Null and blank values are skipped, since a Hashtable
         * cannot hold null, so a row can become an empty map. An empty cursor yields an empty
         * list, and the cursor is always closed before returning.
         */
        @JvmStatic
        fun cursorToList(cursor: Cursor): ArrayList<Hashtable<String, String>> {
            val array: ArrayList<Hashtable<String, String>> = ArrayList()
            if (cursor.moveToFirst()) {
                do {
                    val map: Hashtable<String, String> = Hashtable()
                    for (name in cursor.columnNames) {
                        // A failure reading one column is printed and skipped, so the row keeps
                        // its other columns.
                        try {
                            val colIdx = cursor.getColumnIndex(name)
                            if (colIdx >= 0) {
                                val values = cursor.getString(colIdx)
                                if (values != null && !values.isBlank()) {
                                    map[name] = values.toString()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    array.add(map)
                } while (cursor.moveToNext())
            }
            cursor.close()
            return array
        }

        /** The helper, made (and the asset database copied) on first use. */
        @JvmStatic
        fun getInstance(): DeliveryDbHelper = instance ?: DeliveryDbHelper().also { instance = it }

        /**
         * Reads only the first row. On an empty cursor, each column read throws and is caught, so
         * an empty map comes back. The cursor is closed either way.
         */
        @JvmStatic
        fun cursorToMap(cursor: Cursor): Hashtable<String, String> {
            cursor.moveToFirst()
            val map: Hashtable<String, String> = Hashtable<String, String>()
            for (name in cursor.columnNames) {
                try {
                    val colIdx = cursor.getColumnIndex(name)
                    if (colIdx >= 0) {
                        val values = cursor.getString(colIdx)
                        if (values != null && !values.isBlank()) {
                            map[name] = values.toString()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            cursor.close()
            return map
        }
    }

    init {
        val DB_VERSION: Int = BaseApplication2.DELIVERY_VERSION
        provider = DbManager.instance
        val dbPath: String? = BaseApplication2.DELIVERY_DB_PATH
        // Nothing is copied or opened unless a database path is configured.
        if (dbPath != null && !dbPath.isEmpty()) {
            val DB_PATH: String =
                BaseApplication2.appContext.applicationInfo.dataDir + "/databases/" + BaseApplication2.DELIVERY_DB_PATH
            CLog.w("dbPath : $DB_PATH")
            var myOutput: OutputStream
            val buffer = ByteArray(1024)
            var mLength: Int
            // -1 is passed with the key to PrefsStore.getInt and compared against the result as
            // the marker for a database that was never copied.
            val currVer = -1
            // For example, with a stored version of 3 and a DELIVERY_VERSION of 4, 3 < 4 triggers
            // a fresh copy; a stored 4 or higher keeps the existing file.
            val prevVer = DB_VERSION
            val prev_version = PrefsStore.getInt(currVer, "DELIV_DB_VERSION")
            val prev_file_path = PrefsStore.getString("DELIV_DB", null)
            // Copy the bundled database when none was copied yet or the stored version is older
            if (prev_version == currVer || prev_version < prevVer) {
                CLog.d("DEVLOG", "DB_PATH :: $DB_PATH")
                try {
                    val assetManager = BaseApplication2.appContext.assets
                    val ns = File(DB_PATH)
                    ns.delete()
                    val myInput = assetManager.open("databases/" + BaseApplication2.DELIVERY_DB_PATH)
                    myOutput = FileOutputStream(ns)
                    // The asset is streamed in 1024-byte chunks until read stops returning a
                    // positive length; mLength holds each chunk's size.
                    while (myInput.read(buffer).also { mLength = it } > 0) {
                        myOutput.write(buffer, 0, mLength)
                    }
                    myOutput.flush()
                    myOutput.close()
                    myInput.close()
                    // The path and version are stored only after a complete copy, so a failed copy
                    // is tried again the next time the helper is built.
                    PrefsStore.putString("DELIV_DB", BaseApplication2.DELIVERY_DB_PATH)
                    PrefsStore.putInt("DELIV_DB_VERSION", prevVer)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val androidGoMode: Boolean = BaseApplication2.COMPATIBLE_ANDROID_GO
            val file = File(DB_PATH)
            CLog.d("DEVLOG_DELI", "EXIST :: " + file.exists())
            db = SQLiteDatabase.openOrCreateDatabase(file, null)
        }
    }

    /**
     * Converts rows the same way as cursorToList, but also logs every column. Query errors are
     * printed and swallowed, so the rows gathered so far are returned, possibly none.
     */
    fun getAllDeliveryCategory(): ArrayList<Hashtable<String, String>> {
        val array: ArrayList<Hashtable<String, String>> = ArrayList()
        try {
            val cursor: Cursor? =
                getDatabase().rawQuery("SELECT * FROM deliv_category", null)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val map: Hashtable<String, String> = Hashtable()
                    for (name in cursor.columnNames) {
                        try {
                            val colIdx = cursor.getColumnIndex(name)
                            if (colIdx >= 0) {
                                val values = cursor.getString(colIdx)
                                CLog.d("DEVLOG_DELI", "$name :: $values")
                                if (values != null && !values.isBlank()) {
                                    map[name] = values.toString()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    array.add(map)
                } while (cursor.moveToNext())
            }
            cursor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return array
    }

    fun getDatabase(): SQLiteDatabase {
        return db
    }

    /**
     * Returns the same handle opened in init; nothing is reopened.
     */
    fun openDatabase(): SQLiteDatabase = getDatabase()

    /** DbManager's category table over this helper's copied file, opened on first use. */
    val categoryTable: CategoryTable by lazy { CategoryTable(BaseApplication2.getAppContext()) }

    /** The open helper over the same copied file (DbManager's category table). */
    val openHelper: SQLiteOpenHelper?
        get() = provider.dbAccess.openHelper

    /** What was read: the last done content of each category and when. */
    val records = Records()

    /**
     * Being inner, Records and DoneDao write through this helper's open database.
     */
    inner class Records {
        val doneDao = DoneDao()
    }

    inner class DoneDao {
        /** Marks contentId as the category's current content, read at time (ms). */
        fun saveDone(time: Long, categoryCode: String, contentId: String) {
            // Updates every row with that category_code, and an unknown code changes nothing. The
            // time is stored as its decimal string, for example 1700000000000 becomes
            // "1700000000000".
            val values = ContentValues()
            values.put("current", contentId)
            values.put("read_date", time.toString())
            getDatabase().update("deliv_category", values, "category_code=?", arrayOf(categoryCode))
        }
    }

    /** The codes of the enabled delivery categories, in display order. */
    fun getEnabledList(): List<String> =
        cursorToList(getDatabase().rawQuery("SELECT category_code FROM deliv_category WHERE enable=1 ORDER BY category_index", null)).mapNotNull { it["category_code"] }

    /** The enabled subjects, in order. */
    fun queryItemsDeliveriesSubject(): ArrayList<Hashtable<String, String>> =
        cursorToList(getDatabase().rawQuery("SELECT * FROM deliv_subject WHERE enable=1 ORDER BY subject_code", null))

    /** Every category, in display order. */
    fun queryItemsDeliveriesCategory(): ArrayList<Hashtable<String, String>> =
        cursorToList(getDatabase().rawQuery("SELECT * FROM deliv_category ORDER BY category_index", null))
}
