package lib.page.core

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A subject of the content database (table Subject): its name and the texts that explain it.
 */
@Entity(tableName = "Subject")
class Bookmark(
    @PrimaryKey val subjectCode: Int,
    val subjectName: String?,
    val explanation: String?,
    val explanationWhat: String?,
    val explanationWho1: String?,
    val explanationWho2: String?,
    val explanationWho3: String?,
    val explanationHow1: String?,
    val explanationHow2: String?,
    val explanationHow3: String?,
    val enable: Int?
) {
    /** The search screens read the subject's code and name under these names. */
    val id: Int get() = subjectCode
    /**
     * Like id, subjectId and type always return subjectCode.
     */
    val subjectId: Int get() = subjectCode
    val type: Int get() = subjectCode
    /**
     * name, title and word always return subjectName, null included.
     */
    val name: String? get() = subjectName
    val title: String? get() = subjectName
    val word: String? get() = subjectName
}
