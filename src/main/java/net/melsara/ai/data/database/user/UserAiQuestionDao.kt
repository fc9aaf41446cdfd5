/*
 * Room DAO for QuestionUserContent rows, covering inserts that assign a group, bulk and per-group
 * deletes, single-row flows, ordered lists and a paging source. insert wraps getLastGroupId and
 * insertNewData in one transaction, so the new group number is read and used without another write
 * in between. Every multi-row read sorts by groupId then id, both descending.
 */
package net.melsara.ai.data.database.user

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.melsara.ai.data.database.user.entity.QuestionUserContent

@Dao
interface UserAiQuestionDao {

    /**
     * REPLACE overwrites any row with the same primary key, and the returned Long is the row's
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewData(data: QuestionUserContent): Long

    @Transaction
    suspend fun insert(data: QuestionUserContent): QuestionUserContent {
        // A groupId of 0 starts a new group: with a highest groupId of 4 the row gets 5, and on an
        // empty table IFNULL gives 0, so it gets 1.
        val groupId = if (data.groupId == 0) {
            val lastGroupId = getLastGroupId() + 1
            data.copy(groupId = lastGroupId)
        } else {
            data
        }

        // Here groupId holds the whole row copy, not a number.
        val id = insertNewData(groupId)
        // Copies the rowid back into id so the caller gets the stored row.
        return groupId.copy(id = id.toInt())
    }

    @Query("""
            DELETE FROM QuestionUserContent
        """)
    /**
     * Returns how many rows were deleted.
     */
    suspend fun deleteAll(): Int

    @Query("""
            DELETE FROM QuestionUserContent WHERE groupId = :groupId
        """)
    suspend fun deleteByGroupId(groupId: Int)

    @Query("""
            SELECT * 
            FROM QuestionUserContent
            WHERE id = :id
        """)
    /**
     * The Flow emits again whenever the table changes.
     */
    fun getOneById(id: Int): Flow<QuestionUserContent>

    @Query("""
            SELECT contentId
            FROM QuestionUserContent
            WHERE id = :id
        """)
    fun getContentIdById(id: Int): Flow<Int>

    @Query("""
            SELECT * 
            FROM QuestionUserContent
            ORDER BY 
                groupId DESC,
                id DESC
        """)
    suspend fun getAll(): List<QuestionUserContent>

    // PagingSource 기반 페이징 쿼리
    @Query("""
            SELECT *
            FROM QuestionUserContent
            ORDER BY groupId DESC, id DESC
        """)
    /**
     * Uses the same order as getAll, so pages match the list form.
     */
    fun getAllPaged(): PagingSource<Int, QuestionUserContent>

    @Query("""
            SELECT *
            FROM QuestionUserContent
            WHERE groupId = :groupId
            ORDER BY id DESC
        """)
    suspend fun getAllByGroupId(groupId: Int): List<QuestionUserContent>

    @Query("SELECT IFNULL(MAX(id), 0) FROM QuestionUserContent")
    suspend fun getLastId(): Int

    @Query("SELECT IFNULL(MAX(groupId), 0) FROM QuestionUserContent")
    suspend fun getLastGroupId(): Int

    @Query("SELECT count(*) FROM QuestionUserContent")
    suspend fun getContentCount(): Int

    @Delete
    suspend fun delete(vararg dataList: QuestionUserContent): Int
}
