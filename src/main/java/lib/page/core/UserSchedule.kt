package lib.page.core

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A word the user searched for (table SEARCH_HISTORY) and when, as text.
 */
@Entity(tableName = "SEARCH_HISTORY")
class UserSchedule(
    @PrimaryKey(autoGenerate = true) val historyId: Int = 0,
    val historyWord: String,
    val historySaveDate: String
) {
    /** The search screens read the history row under these names. */
    val id: Int get() = historyId
    /**
     * word returns historyWord unchanged; the save date has no alias and stays a String.
     */
    val word: String get() = historyWord
}
