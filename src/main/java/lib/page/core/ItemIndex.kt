package lib.page.core

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Places a content (itemId) in a category at a position (contentIndex).
 */
@Entity(tableName = "Item_Index")
class ItemIndex(
    @PrimaryKey @JvmField val id: Int,
    @JvmField val itemId: Int?,
    @JvmField val contentIndex: Int?,
    @JvmField val categoryCode: Int?
)
