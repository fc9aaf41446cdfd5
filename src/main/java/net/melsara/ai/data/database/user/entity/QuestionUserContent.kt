/*
 * Defines a record that Room stores in a table named after the class and that
 * kotlinx.serialization can also encode. Each record holds a question with three numbered slots
 * each for content, affirmations, quotes and relevant questions.
 */
package net.melsara.ai.data.database.user.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
data class QuestionUserContent(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var date: Long = System.currentTimeMillis(),
    var question: String? = "",
    var content1: String? = "",
    var content2: String? = "",
    var content3: String? = "",
    var affirmation1: String? = "",
    var affirmation2: String? = "",
    var affirmation3: String? = "",
    var quote1: String? = "",
    var quote2: String? = "",
    var quote3: String? = "",
    @ColumnInfo(name = "relevant_question1")
    var relevantQuestion1: String? = "",
    @ColumnInfo(name = "relevant_question2")
    var relevantQuestion2: String? = "",
    @ColumnInfo(name = "relevant_question3")
    var relevantQuestion3: String? = "",
    var connectionId: Int? = null,
    var dataEnable: Boolean = true,
    var groupId: Int = 0,
    var counselorId: Int = 0,
    @Ignore
    var isEditMode: Boolean? = null,
    var contentId: Int? = null,
    @Ignore
    var groupState: GroupState? = null
)
