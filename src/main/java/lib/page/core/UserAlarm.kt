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
)
