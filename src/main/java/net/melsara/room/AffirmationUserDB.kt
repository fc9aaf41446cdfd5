/*
 * Declares a second Room database, separate from AffirmationDB, over six other entity tables; it
 * shares the Converters class but keeps its own schema version and its own access object from
 * getDao.
 */
package net.melsara.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import lib.page.core.AffirmationUserDao
import lib.page.core.Converters
import lib.page.core.UserAlarm
import lib.page.core.UserCategory
import lib.page.core.UserContent
import lib.page.core.UserSchedule
import lib.page.core.UserSetting
import net.melsara.room.userModel.History

@Database(
        entities = [UserCategory::class, UserContent::class, UserSetting::class, UserAlarm::class, UserSchedule::class, History::class],
        version = 6,
        exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AffirmationUserDB : RoomDatabase() {
    abstract fun getDao(): AffirmationUserDao
}
