/*
 * Holds Room migrations for the user database, one Migration object per version step from 2 up to
 * 6, each running raw SQL on the SupportSQLiteDatabase that Room passes to migrate. Room applies
 * these steps in sequence, so a version-2 database runs all four. Each step has to leave tables
 * matching what the entities expect at the target version.
 */
package net.melsara.hilt

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RoomModule {

    //USER Database V2 to V3
    @JvmField val firstMigration: Migration = object : Migration(2, 3) {
        // This moves FAVORITE's rows into a new PROPERTY table and then drops FAVORITE.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE PROPERTY ( id INTEGER NOT NULL, favorite INTEGER, isVisible INTEGER, `index` INTEGER, date INTEGER, PRIMARY KEY(id) )")
            // The date column is not copied, so every migrated row has a NULL date.
            database.execSQL("INSERT INTO PROPERTY (id, favorite, isVisible, `index`) SELECT id, favorite, isVisible, `index` FROM FAVORITE")
            // The drop has to come after the INSERT, or the favorites would be lost before they
            // are copied.
            database.execSQL("DROP TABLE FAVORITE")
        }
    }
    //USER Database V3 to V4
    @JvmField val secondMigration: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The autoincrement `index` key gives each RandomItem row its own number even when
            // item_id values repeat.
            database.execSQL("CREATE TABLE RandomItem ( `index` INTEGER NOT NULL, item_id INTEGER NOT NULL, subject_code INTEGER, category_code INTEGER, item_index INTEGER, PRIMARY KEY(`index` AUTOINCREMENT) )")
            // Existing rows take the column defaults: random_index 0 here, subject_code 1 and
            // category_code NULL on Property, and NULL for the new MyContent text columns.
            database.execSQL("ALTER TABLE `Bookmark` ADD COLUMN `random_index` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `Property` ADD COLUMN `subject_code` INTEGER NOT NULL DEFAULT 1")
            database.execSQL("ALTER TABLE `Property` ADD COLUMN `category_code` INTEGER DEFAULT NULL")
            database.execSQL("ALTER TABLE `MyContent` ADD COLUMN `image1` TEXT   DEFAULT null")
            database.execSQL("ALTER TABLE `MyContent` ADD COLUMN `image2` TEXT  DEFAULT null")
            database.execSQL("ALTER TABLE `MyContent` ADD COLUMN `image3` TEXT   DEFAULT null")
            database.execSQL("ALTER TABLE `MyContent` ADD COLUMN `image4` TEXT   DEFAULT null")
            database.execSQL("ALTER TABLE `MyContent` ADD COLUMN `image5` TEXT   DEFAULT null")
            database.execSQL("ALTER TABLE `MyContent` ADD COLUMN `sub_content1` TEXT   DEFAULT null")
        }
    }

    /**
     * Version 4 to 5 only adds the search history table, keyed by history_id, with the save date
     * stored as TEXT.
     */
    @JvmField val thirdMigration: Migration = object: Migration(4,5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE SEARCH_HISTORY(history_id INTEGER NOT NULL PRIMARY KEY, history_word TEXT NOT NULL, history_save_date TEXT NOT NULL)")
        }
    }

    /**
     * Version 5 to 6 adds a History table whose id autoincrements and whose other three columns
     * are all required.
     */
    @JvmField val fourthMigration: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE History ( id INTEGER NOT NULL, item_id INTEGER NOT NULL, category_code INTEGER NOT NULL, reg_date INTEGER NOT NULL, PRIMARY KEY(`id` AUTOINCREMENT) )")
        }
    }


}
