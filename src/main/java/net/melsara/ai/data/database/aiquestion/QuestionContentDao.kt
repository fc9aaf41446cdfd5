/*
 * Reads question content by joining AI_QUESTION_INDEX, which holds the style code, with
 * AI_QUESTION_CONTENT, which holds the group id, on item_id. Items that share a group id can
 * differ in style. getContentTrasaction relies on this: it reads the group of a given item, then
 * picks the item in that group with the wanted style. The other queries fetch one item directly or
 * a random sample for a style.
 */
package net.melsara.ai.data.database.aiquestion

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import lib.page.core.util.CLog

import net.melsara.ai.data.model.QuestionContentWithStyle

@Dao
interface QuestionContentDao {

    /**
     * Runs both reads in one Room transaction and takes only the first emission of each flow. For
     * item 12 in group 4 with styleCode 3, it returns the group-4 row whose style is 3, which may
     * be an item other than 12. It returns null if item 12 has no group or if no group-4 row has
     * style 3.
     */
    @Transaction
    suspend fun getContentTrasaction(
        id: Int,
        styleCode: Int
    ): QuestionContentWithStyle? {
        val groupId = getOnlyQuestionContent(id = id).first()
        CLog.e("DEVLOG_0903", "getContentTrasactione = " + groupId)
        return groupId?.let { getQuestionContentByStyleCode(groupId, styleCode).first() }
    }

    @Query("""
            SELECT 
                 AI_QUESTION_CONTENT.group_id
            FROM  AI_QUESTION_CONTENT
            WHERE AI_QUESTION_CONTENT.item_id = :id
            LIMIT 1
        """)
    /**
     * Emits null when no content row has this item id, which getContentTrasaction treats as no
     * result.
     */
    fun getOnlyQuestionContent(
        id: Int
    ): Flow<Int?>

    @Query("""
            SELECT
                AI_QUESTION_CONTENT.item_id AS id,
                question,
                content1,
                content2,
                content3,
                affirmation1,
                affirmation2,
                affirmation3,
                quote1,
                quote2,
                quote3,
                relevant_question1 AS relevantQuestion1,
                relevant_question2 AS relevantQuestion2,
                relevant_question3 AS relevantQuestion3,
                enable,
                style_code AS styleCode
            FROM AI_QUESTION_INDEX
            INNER JOIN AI_QUESTION_CONTENT 
            ON AI_QUESTION_INDEX.item_id = AI_QUESTION_CONTENT.item_id
            WHERE AI_QUESTION_CONTENT.item_id = :id
            LIMIT 1
        """)
    /**
     * Unlike the style and random queries, this one looks the item up directly by id and also
     * selects enable.
     */
    fun getQuestionContent(
        id: Int
    ): Flow<QuestionContentWithStyle?>

    @Query("""
            SELECT 
                AI_QUESTION_CONTENT.item_id AS id,
                question,
                content1,
                content2,
                content3,
                affirmation1,
                affirmation2,
                affirmation3,
                quote1,
                quote2,
                quote3,
                relevant_question1 AS relevantQuestion1,
                relevant_question2 AS relevantQuestion2,
                relevant_question3 AS relevantQuestion3,
                enable,
                style_code AS styleCode
            FROM AI_QUESTION_CONTENT
            INNER JOIN AI_QUESTION_INDEX 
            ON AI_QUESTION_CONTENT.item_id = AI_QUESTION_INDEX.item_id
            WHERE AI_QUESTION_CONTENT.group_id = :groupId 
            AND AI_QUESTION_INDEX.style_code = :styleCode
            LIMIT 1
        """)
    /**
     * With no ORDER BY, LIMIT 1 leaves it to SQLite which row comes back when several items in the
     * group share the style.
     */
    fun getQuestionContentByStyleCode(
        groupId: Int,
        styleCode: Int
    ): Flow<QuestionContentWithStyle?>

    @Query("""
            SELECT 
                AI_QUESTION_CONTENT.item_id AS id,
                question,
                content1,
                content2,
                content3,
                affirmation1,
                affirmation2,
                affirmation3,
                quote1,
                quote2,
                quote3,
                relevant_question1 AS relevantQuestion1,
                relevant_question2 AS relevantQuestion2,
                relevant_question3 AS relevantQuestion3,
                style_code AS styleCode
            FROM AI_QUESTION_INDEX
            INNER JOIN AI_QUESTION_CONTENT 
            ON AI_QUESTION_INDEX.item_id = AI_QUESTION_CONTENT.item_id 
            WHERE style_code = :styleCode
            GROUP BY AI_QUESTION_CONTENT.item_id 
            ORDER BY RANDOM() 
            LIMIT 5
        """)
    /**
     * GROUP BY item_id keeps one row per item before ORDER BY RANDOM() shuffles. The result
     * therefore holds up to five distinct items, and it is empty when no item has the style.
     */
    suspend fun getRandomQuestion(
        styleCode: Int
    ): List<QuestionContentWithStyle>
}
