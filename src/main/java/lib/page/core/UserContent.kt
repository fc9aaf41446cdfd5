package lib.page.core

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The user's marks on one content (table Property): favourite, read (isVisible), when, and under
 * which category and content type (subjectCode) it was marked.
 */
@Entity(tableName = "Property")
data class UserContent(
    @PrimaryKey val id: Int,
    var favorite: Boolean?,
    var isRead: Boolean?,
    val regDate: Long? = null,
    val categoryCode: Int? = null,
    val subjectCode: Int = 1,
    val index: Int? = null
) : Serializable {
    /**
     * contentId and screenId both return the primary key id.
     */
    val contentId: Int get() = id
    val screenId: Int get() = id
    /** The names the daily log reads a mark under (the favourites count as enabled, the unread as not shown). */
    val code: Int? get() = categoryCode
    val isEnabled: Boolean? get() = favorite
    /**
     * type is subjectCode, which is 1 when a row is built without it.
     */
    val type: Int get() = subjectCode
    val isShown: Boolean? get() = isRead
}

/** The name the user repository gives a Property row it lists. */
typealias ContentWithIndex = UserContent
