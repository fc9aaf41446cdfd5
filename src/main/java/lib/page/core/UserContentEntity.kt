package lib.page.core

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A memo the user keeps (UserDatabase, table UserContent): its text, kind, and the dates it runs
 * between; backupId names its copy in a backup.
 */
@Entity(tableName = "UserContent")
class UserContentEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val content: String,
    val type: Int,
    val date: Long,
    val endDate: Long,
    val backupId: String
)
