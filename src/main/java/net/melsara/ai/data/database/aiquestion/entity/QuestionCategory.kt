/*
 * Room entity for one row of AI_QUESTION_CATEGORY, keyed by category_code, holding an index, a
 * name, a version and an enable value stored as an Int.
 */
package net.melsara.ai.data.database.aiquestion.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AI_QUESTION_CATEGORY")
data class QuestionCategory(
    @PrimaryKey @ColumnInfo(name = "category_code") val categoryCode: Int? = 0,
    @ColumnInfo(name = "category_index") val categoryIndex: Int?,
    @ColumnInfo(name = "category_name") val categoryName: String?,
    val ver: Int?,
    val enable: Int?,
){}
