/*
 * Fronts four injected data sources with one repository: AI question content and style lookups,
 * the user's stored question rows, and affirmation content. The repository keeps no state beyond
 * those sources, and each member delegates to one of them. Flow-returning members hand back the
 * source's stream unchanged, so errors surface in the collector. Most suspend members in the
 * user-content group catch failures into a Result but rethrow cancellation. Only getRandomQuestion
 * moves its work onto the IO dispatcher; the rest run on the caller's context.
 */
package net.melsara.ai.data

import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import lib.page.core.UserSetting
import kotlinx.coroutines.withContext
import net.melsara.ai.data.database.affirmationuser.AffirmationUserDataSource
import net.melsara.ai.data.database.aiquestion.AiQuestionContentDataSource
import net.melsara.ai.data.database.aiquestion.AiStyleDataSource
import net.melsara.ai.data.database.user.QuestionUserContentDataSource
import net.melsara.ai.data.database.user.entity.GroupState
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.data.model.QuestionContentWithStyle
import net.melsara.ai.data.model.SentenceState
import net.melsara.ai.data.model.TypedStyle
import java.util.concurrent.CancellationException

/**
 * The sources are private and read-only, so replacing one changes only the members that delegate
 * to it.
 */
class DatabaseRepository(private val aiQuestionContentDataSource: AiQuestionContentDataSource,
                         private val aiStyleDataSource: AiStyleDataSource,
                         private val affirmationUserDataSource: AffirmationUserDataSource,
                         private val questionUserContentDataSource: QuestionUserContentDataSource)
{
      /**
       * A pass-through stream whose nullable element type lets it emit null when the source finds
       * no matching row.
       */
      fun getQuestionContent(id: Int): Flow<QuestionContentWithStyle?> = aiQuestionContentDataSource.getQuestionContent(id)
      fun getQuestionContentByStyleCode(groupId: Int, styleCode: Int): Flow<QuestionContentWithStyle?>  = aiQuestionContentDataSource.getQuestionContentByStyleCode(groupId,styleCode)
      /**
       * Suspends once and returns a snapshot rather than a stream. It is not wrapped in a Result,
       * so exceptions from the source reach the caller.
       */
      suspend fun getContentTrasaction(itemId: Int, styleCode: Int): QuestionContentWithStyle?  = aiQuestionContentDataSource.getContentTrasaction(itemId, styleCode)
      // Failures are wrapped in the Result; cancellation is still propagated.
      suspend fun getRandomQuestion(styleCode:Int): Result<List<QuestionContentWithStyle>>
            = withContext(Dispatchers.IO) { runCatching { aiQuestionContentDataSource.getRandomQuestion(styleCode) }.onFailure { if (it is CancellationException) throw it } }

      /**
       * Style lookups are bare Flow delegations, with no Result wrapping and no dispatcher switch.
       */
      fun getStyle(styleId: Int) :Flow<TypedStyle?>  = aiStyleDataSource.getStyle(styleId)
      fun getAllStyles() : Flow<List<TypedStyle>> = aiStyleDataSource.getAllStyles()


       /*UserContent*/
      suspend fun deleteQuestionUserContentByGroupId(groupId: Int): Result<Unit> = runCatching<Unit> { questionUserContentDataSource.deleteByGroupId(groupId) }.onFailure { if (it is CancellationException) throw it }
      /**
       * These wrappers share one pattern: runCatching turns any exception into Result.failure, and
       * onFailure rethrows CancellationException. Without that rethrow, cancelling the calling
       * coroutine would be reported as an ordinary failure.
       */
      suspend fun getQuestionUserContentCount(): Result<Int> = runCatching { questionUserContentDataSource.getContentCount() }.onFailure { if (it is CancellationException) throw it }
      suspend fun getQuestionUserContentLastId(): Result<Int> = runCatching { questionUserContentDataSource.getLastId() }.onFailure { if (it is CancellationException) throw it }
      suspend fun getAllUserContents() : Result<List<QuestionUserContent>> = runCatching { questionUserContentDataSource.getAll() }.onFailure { if (it is CancellationException) throw it }
      /**
       * Streams a single row, and the element type is non-null.
       */
      fun getOneQuestionUserContentById(id: Int): Flow<QuestionUserContent>  = questionUserContentDataSource.getOneById(id)
      /**
       * A paged stream for list screens; paging settings come from the data source.
       */
      fun getAllPagedQuestionUserContents(): Flow<PagingData<QuestionUserContent>> = questionUserContentDataSource.getAllPaged()
      suspend fun getAllUserContentsByGroupId(groupId: Int) : Result<List<QuestionUserContent>> = runCatching { questionUserContentDataSource.getAllByGroupId(groupId) }.onFailure { if (it is CancellationException) throw it }
      /**
       * The row's place in its conversation (its group, newest first): the newest enabled row is
       * LastEnabled (a follow-up continues from it), any other row None.
       */
      suspend fun getGroupState(content: QuestionUserContent): GroupState =
          if (getAllUserContentsByGroupId(content.groupId).getOrNull()?.firstOrNull { it.dataEnable }?.id == content.id) GroupState.LastEnabled else GroupState.None
      /**
       * Makes the same getOneById call as getOneQuestionUserContentById, so both return the same
       * kind of stream for a given id.
       */
      fun getContentIdById(id: Int): Flow<QuestionUserContent>  = questionUserContentDataSource.getOneById(id)

      /**
       * The spread operator forwards every row to one delete call; for example, passing two rows
       * hands both over together. The Int is whatever that call returns.
       */
      suspend fun deleteUserContents(vararg questionUserContent: QuestionUserContent): Result<Int> = runCatching { questionUserContentDataSource.delete(*questionUserContent) }.onFailure { if (it is CancellationException) throw it }
      /**
       * Removes all user content rows in one call, and the Int comes from the source.
       */
      suspend fun deleteAllUserContents(): Result<Int> = runCatching { questionUserContentDataSource.deleteAll() }.onFailure { if (it is CancellationException) throw it }

      /**
       * The Result carries the QuestionUserContent returned by the source's insert, not newData
       * itself.
       */
      suspend fun insertQuestionUserContent(newData: QuestionUserContent): Result<QuestionUserContent> = runCatching { questionUserContentDataSource.insert(newData) }.onFailure { if (it is CancellationException) throw it }
      /**
       * Writes a copy with dataEnable set to false instead of deleting the row; the caller's
       * instance keeps its old flag. The Long is whatever insertNewData returns.
       */
      suspend fun disableQuestionUserContent(questionUserContent: QuestionUserContent): Result<Long> = runCatching { questionUserContentDataSource.insertNewData(questionUserContent.copy(dataEnable = false)) }.onFailure { if (it is CancellationException) throw it }

      /**
       * Unlike the user-content wrappers, these two return the source's Result directly without
       * their own runCatching. Any exception the source throws rather than wraps reaches the
       * caller.
       */
      suspend fun insertMyContent(myContent: UserSetting): Result<Int> = affirmationUserDataSource.insertMyContent(myContent)
      suspend fun checkMyContents(myContent: List<String>, myQuote: List<SentenceState>): Result<List<SentenceState>>
                  = affirmationUserDataSource.checkMyContents(myContent, myQuote)
}
