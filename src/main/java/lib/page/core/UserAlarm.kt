package lib.page.core

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One drawn item of a category's random order (table RandomItem).
 */
@Entity(tableName = "RandomItem")
class UserAlarm(
    @PrimaryKey(autoGenerate = true) val index: Int = 0,
    val itemId: Int,
    val subjectCode: Int?,
    val categoryCode: Int?,
    val itemIndex: Int?
) {
    /** The names the main screen reads the drawn item and its place under. */
    val screenId: Int get() = itemId
    /**
     * A null itemIndex reads as -1.
     */
    val position: Int get() = itemIndex ?: -1
}
