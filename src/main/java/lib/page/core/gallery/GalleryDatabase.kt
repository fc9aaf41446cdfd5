/*
 * Defines a Room database with one GalleryEntity table, reached through galleryDao. It is stored
 * as a single shared instance, built lazily from the application context into the weather-bg.db
 * file.
 */
package lib.page.core.gallery

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import lib.page.core.BaseApplication2
import lib.page.core.GalleryDao
import lib.page.core.GalleryEntity
import lib.page.core.util.CLog

@Database(entities = [GalleryEntity::class], version = 1, exportSchema = false)
abstract class GalleryDatabase : RoomDatabase() {
    abstract fun galleryDao(): GalleryDao

    companion object {
        @Volatile
        private var instance: GalleryDatabase? = null

        @Synchronized
        fun getInstance() = instance ?: synchronized(GalleryDatabase::class.java) {
            Room.databaseBuilder(BaseApplication2.appContext, GalleryDatabase::class.java, "weather-bg.db")
                .build().also {
                    instance = it
                    CLog.d("database : ${it.isOpen}")
                }
        }
    }
}
