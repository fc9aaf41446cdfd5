package lib.page.core

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A group of categories (Category.bigCategoryCode points at it).
 */
@Entity(tableName = "Big_Category")
class BigCategory(
    val bigCategoryName: String?,
    @PrimaryKey val bigCategoryCode: Int,
    val enable: Int?
) {
    /** The names the category screen's headers read these under. */
    val name: String? get() = bigCategoryName
    /**
     * A getter over the primary key, so code and bigCategoryCode always agree.
     */
    val code: Int get() = bigCategoryCode
}
