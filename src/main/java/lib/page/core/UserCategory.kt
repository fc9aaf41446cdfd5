package lib.page.core

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Where the user stands in a category (table Bookmark): the position reached, the position in its
 * random order, and the content shown there.
 */
@Entity(tableName = "Bookmark")
class UserCategory(
    @PrimaryKey val categoryCode: Int?,
    val contentIndex: Int,
    val randomIndex: Int,
    val id: Int
) {
    /** The name the main screen reads the position under. */
    val currentIndex: Int get() = contentIndex
}
