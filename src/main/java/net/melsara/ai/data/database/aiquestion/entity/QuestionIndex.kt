/*
 * Room entity for AI_QUESTION_INDEX rows, each keyed by its own id and linking an item_id and
 * content_index to a category_code and style_code.
 */
package net.melsara.ai.data.database.aiquestion.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No foreign keys are declared, so Room does not check that these codes exist in the other tables.
 */
@Entity(tableName = "AI_QUESTION_INDEX")
data class QuestionIndex(
    @PrimaryKey
    val id: Int? = 0,
    @ColumnInfo(name = "item_id") val itemId: Int?,
    @ColumnInfo(name = "content_index") val contentIndex: Int?,
    @ColumnInfo(name = "category_code") val categoryCode: Int?,
    @ColumnInfo(name = "style_code") val styleCode: Int?,
){}
