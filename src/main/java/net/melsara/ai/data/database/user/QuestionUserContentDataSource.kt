/*
 * Wraps the DAO of UserAiQuestionDatabase for QuestionUserContent rows. Suspend methods move to
 * Dispatchers.IO with withContext, so callers on the main thread can use them. Flow methods stay
 * cold and use flowOn, so the DAO work upstream runs on IO while collection stays in the caller's
 * context.
 */
package net.melsara.ai.data.database.user

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import net.melsara.ai.data.database.user.entity.QuestionUserContent

class QuestionUserContentDataSource(
    private val userAiQuestionDatabase: UserAiQuestionDatabase
) {

    suspend fun insert(newData: QuestionUserContent): QuestionUserContent = withContext(Dispatchers.IO) {
userAiQuestionDatabase.dao.insert(newData)
    }

    suspend fun insertNewData(newData: QuestionUserContent): Long = withContext(Dispatchers.IO) {
userAiQuestionDatabase.dao.insertNewData(newData)
    }

    suspend fun getAll(): List<QuestionUserContent> =
        withContext(Dispatchers.IO) {
            userAiQuestionDatabase.dao.getAll()
        }


    suspend fun getAllByGroupId(groupId: Int): List<QuestionUserContent> =
        withContext(Dispatchers.IO) {
         userAiQuestionDatabase.dao.getAllByGroupId(groupId)
        }

    /**
     * Loads pages of 8 rows, and Paging's default initial load is three pages, or 24 rows. A
     * factory lambda is passed instead of a single source because Pager asks for a new
     * PagingSource after each invalidation.
     */
    fun getAllPaged(): Flow<PagingData<QuestionUserContent>> =
            Pager(
                PagingConfig(
                 8
            ),
                pagingSourceFactory = {
                userAiQuestionDatabase.dao.getAllPaged()
            }).flow
        .flowOn(Dispatchers.IO)

    fun getContentIdById(id: Int): Flow<Int> =
      userAiQuestionDatabase.dao.getContentIdById(id).flowOn(Dispatchers.IO)

    fun getOneById(id: Int): Flow<QuestionUserContent> =
            userAiQuestionDatabase.dao.getOneById(id)
            .flowOn(Dispatchers.IO)

    suspend fun getContentCount() : Int = withContext(Dispatchers.IO) {

  userAiQuestionDatabase.dao.getContentCount()
    }


    suspend fun getLastId(): Int = withContext(Dispatchers.IO) {

  userAiQuestionDatabase.dao.getLastId()
    }

    /**
     * The vararg is spread into one DAO call, so delete(a, b) passes both rows together; the Int
     * is whatever the DAO returns.
     */
    suspend fun delete(vararg questionUserContent: QuestionUserContent): Int = withContext(Dispatchers.IO) {
userAiQuestionDatabase.dao.delete(*questionUserContent)
    }

    /**
     * The declared Unit return type discards whatever the DAO call returns.
     */
    suspend fun deleteByGroupId(groupId: Int): Unit = withContext(Dispatchers.IO) {


       userAiQuestionDatabase.dao.deleteByGroupId(groupId)
    }

    suspend fun deleteAll() : Int = withContext(Dispatchers.IO) {
       userAiQuestionDatabase.dao.deleteAll()
    }
}
