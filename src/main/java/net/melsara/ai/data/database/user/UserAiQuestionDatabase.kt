/*
 * Builds the single Room database for QuestionUserContent at version 3, together with the steps
 * that upgrade older files. MIGRATION_1_2 adds two columns only if they are missing, checked
 * through doesColumnExist, and MIGRATION_2_3 adds the grouping and id columns. getInstance caches
 * one database in instance, and close clears it so a later call builds a new one.
 */
package net.melsara.ai.data.database.user

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.melsara.ai.data.database.user.entity.QuestionUserContent

@Database(entities = [QuestionUserContent::class], version = 3, exportSchema = false)
abstract class UserAiQuestionDatabase : RoomDatabase() {
    abstract val dao: UserAiQuestionDao

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Checking first keeps ALTER TABLE from failing with a duplicate column when the
                // file already has it.
                if (!doesColumnExist(database, "QuestionUserContent", "connectionId")) {
                    database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN connectionId INTEGER")
                }
                if (!doesColumnExist(database, "QuestionUserContent", "dataEnable")) {
                    database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN dataEnable INTEGER NOT NULL DEFAULT 1")
                }
            }
        }
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN groupId INTEGER DEFAULT 0 NOT NULL")
                // Each existing row becomes its own group, for example the row with id 7 gets
                // groupId 7.
                database.execSQL("UPDATE QuestionUserContent SET groupId = id")
                database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN counselorId INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE QuestionUserContent ADD COLUMN contentId INTEGER")
            }
        }
        private fun doesColumnExist(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
            val cursor = database.query("PRAGMA table_info($tableName)")
            var exists = false
            while (cursor.moveToNext()) {
                if (cursor.getString(cursor.getColumnIndexOrThrow("name")) == columnName) {
                    exists = true
                    break
                }
            }
            cursor.close()
            return exists
        }

        @Volatile
        private var instance: UserAiQuestionDatabase? = null
        @Synchronized
        fun getInstance(context: Context): UserAiQuestionDatabase {
            // A version 1 file runs both migrations in order, and a version 2 file runs only the
            // second.
            return instance ?: synchronized(UserAiQuestionDatabase::class.java) {
                val newInstance = Room.databaseBuilder(
                    context,
                    UserAiQuestionDatabase::class.java,
                    "QuestionUser.db"
                )
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .build()
                instance = newInstance
                return newInstance
            }
        }
        /**
         * Clearing instance after closing makes the next getInstance open a fresh database.
         */
        fun close() {
            instance?.close()
            instance = null
        }
    }
}
