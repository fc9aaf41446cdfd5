/*
 * Room database holding UserContentEntity rows at schema version 3, reached through a lazily
 * built, process-wide single instance. Migrations add columns so files from versions 1 and 2
 * upgrade in place.
 */
package lib.page.core.user

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import lib.page.core.BaseApplication2
import lib.page.core.UserContentDao
import lib.page.core.UserContentEntity
import lib.page.core.util.CLog

@Database(entities = [UserContentEntity::class], version = 3, exportSchema = false)
abstract class UserDatabase : RoomDatabase() {

    abstract fun userContentDao(): UserContentDao

    companion object {

        /**
         * New NOT NULL columns need a DEFAULT, or SQLite rejects adding them to a table that
         * already has rows.
         */
        private val migration_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE UserContent ADD COLUMN endDate INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val migration_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE UserContent ADD COLUMN backupId TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * Volatile makes a finished instance written by one thread visible to other threads.
         */
        @Volatile
        private var instance: UserDatabase? = null

        /**
         * The method-level lock already serialises callers, so the inner block adds no further
         * exclusion; build runs at most once.
         */
        @Synchronized
        fun getDatabase(): UserDatabase {
            if (instance == null) {
                synchronized(UserDatabase::class.java) {
                    // Room applies the matching migrations in order, for example 1 to 2 and then 2
                    // to 3.
                    instance = Room.databaseBuilder(BaseApplication2.appContext, UserDatabase::class.java, "user-delivery.db")
                            .addMigrations(migration_1_2, migration_2_3)
                            .build()
                    CLog.d("database : " + instance!!.isOpen)
                }
            }
            return instance!!
        }
    }
}
