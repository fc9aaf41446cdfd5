package lib.page.core

import androidx.room.Dao

/**
 * The memos of UserDatabase; nothing reads them through it yet.
 */
@Dao
interface UserContentDao
