/*
 * Declares the Room query that loads every question category row at once, in a suspend call.
 */
package net.melsara.ai.data.database.aiquestion

import androidx.room.Dao
import androidx.room.Query

import net.melsara.ai.data.database.aiquestion.entity.QuestionCategory

@Dao
interface QuestionCategoryDao {

    @Query("SELECT * FROM AI_QUESTION_CATEGORY")
    suspend fun getAllCategory(): List<QuestionCategory>
}
