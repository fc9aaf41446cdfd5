/*
 * Declares a Room database over six entity tables whose columns are converted through Converters;
 * Room generates the implementation behind getDao.
 */
package net.melsara.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import lib.page.core.AffirmationDao
import lib.page.core.BigCategory
import lib.page.core.Background
import lib.page.core.Bookmark
import lib.page.core.Converters
import lib.page.core.ItemIndex
import net.melsara.room.model.Category
import net.melsara.room.model.Content

/**
 * Any column change in these entities needs a higher version, as Room rejects a stored schema that
 * no longer matches.
 */
@Database(
        entities = [Category::class, Content::class, Background::class, BigCategory::class, Bookmark::class, ItemIndex::class],
        version = 29,
        exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AffirmationDB : RoomDatabase() {
    abstract fun getDao(): AffirmationDao
}
