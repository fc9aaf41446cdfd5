/*
 * Keeps the app's settings in a one-table SQLite database behind a single, lazily built
 * SettingDao. The first open of the file runs onCreate, which creates the table and has SettingDao
 * write the default rows. getValue and getBoolean read column 1 of the first row the dao returns,
 * and fall back to the given default when there is no row or that column is null.
 */
package lib.page.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The settings database: one "setting" table of key, text value and boolean value. */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, "setting.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE setting (key TEXT, value TEXT, boolean_value INTEGER)")
        SettingDao.insertDefaults(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    companion object {
        /**
         * Double-checked locking: volatile makes a dao built on one thread visible to the others,
         * so no more than one SettingDao is created.
         */
        @Volatile
        private var dao: SettingDao? = null

        /** The settings of the app, in its settings database. */
        @JvmStatic
        fun settings(): SettingDao = dao ?: synchronized(this) {
            dao ?: SettingDao(DatabaseHelper(BaseApplication2.getAppContext())).also { dao = it }
        }

        @JvmStatic
        fun getValue(key: String, defValue: String): String =
            settings().queryValue(key).use { if (it.moveToFirst() && !it.isNull(1)) it.getString(1) else defValue }

        @JvmStatic
        fun getBoolean(key: String, defValue: Boolean): Boolean =
            settings().queryBoolean(key).use { if (it.moveToFirst() && !it.isNull(1)) it.getInt(1) != 0 else defValue }
    }
}
