package lib.page.core

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A photo the user picked as a background (GalleryDatabase), by its address.
 */
@Entity(tableName = "GalleryEntity")
class GalleryEntity(
    val photoUri: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
