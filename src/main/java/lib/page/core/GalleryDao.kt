package lib.page.core

import androidx.room.Dao

/**
 * The picked background photos (GalleryDatabase); GalleryDao_Impl holds the SQL.
 */
@Dao
interface GalleryDao {
    fun getAll(): List<GalleryEntity>

    fun getSize(): Int

    /** One page (PAGE_SIZE rows) of the photos, page 0 first. */
    fun queryPage(page: Int): List<GalleryEntity>

    /** A photo drawn at random, null when there is none. */
    fun getBackground(): GalleryEntity?

    fun insert(entity: GalleryEntity)

    fun insertAll(entities: List<GalleryEntity>)

    fun delete(entity: GalleryEntity)

    fun deleteAll()

    companion object {
        // Rows per queryPage call. Page n starts at row n × 30, so page 2 starts at row 60.
        const val PAGE_SIZE = 30
    }
}
