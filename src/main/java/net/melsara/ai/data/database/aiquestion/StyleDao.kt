/*
 * Room queries on AI_STYLE, returned as flows that emit again when the table changes. getStyle
 * looks a style up by its style_code and emits null if none matches.
 */
package net.melsara.ai.data.database.aiquestion

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import net.melsara.ai.data.database.aiquestion.entity.Style

@Dao
interface StyleDao {

    @Query("""
            SELECT * FROM AI_STYLE
        """)
    fun getAllStyles(): Flow<List<Style>>

    @Query("""
            SELECT * FROM AI_STYLE
            WHERE style_code = :id
            LIMIT 1
        """)
    fun getStyle(id: Int): Flow<Style?>

}
