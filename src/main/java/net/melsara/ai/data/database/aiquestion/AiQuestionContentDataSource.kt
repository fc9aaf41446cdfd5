/*
 * Reads question content from the AI chat database with DAO work moved onto the IO dispatcher. The
 * two Flow readers swallow upstream errors with an empty catch, so a failing query just ends the
 * flow without emitting. The suspend readers let exceptions reach the caller.
 */
package net.melsara.ai.data.database.aiquestion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

import net.melsara.ai.data.model.QuestionContentWithStyle

class AiQuestionContentDataSource(private val aiChatDatabase: AiChatDatabase) {
    fun getQuestionContent(id: Int): Flow<QuestionContentWithStyle?> {
        // flowOn shifts the query and the catch onto IO, while collection stays in the collector's
        // context.
        return aiChatDatabase.questionContentDao.getQuestionContent(id).catch { }.flowOn(Dispatchers.IO)
    }

    fun getQuestionContentByStyleCode(groupId: Int, styleCode:Int): Flow<QuestionContentWithStyle?> {
        return aiChatDatabase.questionContentDao.getQuestionContentByStyleCode(groupId, styleCode).catch { }.flowOn(Dispatchers.IO)
    }

    /**
     * withContext makes this one-shot query callable from the main thread.
     */
    suspend fun getRandomQuestion(styleCode: Int): List<QuestionContentWithStyle> = withContext(Dispatchers.IO) {
        aiChatDatabase.questionContentDao.getRandomQuestion(styleCode)
    }

    suspend fun getContentTrasaction(itemId: Int, styleCode:Int): QuestionContentWithStyle? = withContext(Dispatchers.IO) {
        aiChatDatabase.questionContentDao.getContentTrasaction(itemId, styleCode)
    }

}
