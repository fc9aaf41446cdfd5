/*
 * Declares the Room database for question categories, indices, contents and styles, with one
 * abstract DAO accessor per area that Room implements. Changing any listed entity means raising
 * the version number. With exportSchema set, Room writes each version's schema out as JSON.
 */
package net.melsara.ai.data.database.aiquestion

import androidx.room.Database
import androidx.room.RoomDatabase

import net.melsara.ai.data.database.aiquestion.entity.QuestionCategory
import net.melsara.ai.data.database.aiquestion.entity.QuestionContent
import net.melsara.ai.data.database.aiquestion.entity.QuestionIndex
import net.melsara.ai.data.database.aiquestion.entity.Style

@Database(
    entities = [
        QuestionCategory::class,
        QuestionIndex::class,
        QuestionContent::class,
        Style::class
    ],
    version = 4,
    exportSchema = true
)
abstract class AiChatDatabase : RoomDatabase() {
    /**
     * QuestionIndex is a stored entity but gets no DAO accessor here.
     */
    abstract val questionCategoryDao: QuestionCategoryDao
    abstract val questionContentDao: QuestionContentDao
    abstract val styleDao: StyleDao
}
