/*
 * Holds a question with three each of content, affirmation, quote and related-question strings,
 * plus an enable flag and a style code. Every field is nullable but has a non-null default.
 */
package net.melsara.ai.data.model

data class QuestionContentWithStyle(
    val id: Int? = 0,
    val question: String? = "",
    val content1: String? = "",
    val content2: String? = "",
    val content3: String? = "",
    val affirmation1: String? = "",
    val affirmation2: String? = "",
    val affirmation3: String? = "",
    val quote1: String? = "",
    val quote2: String? = "",
    val quote3: String? = "",
    val relevantQuestion1: String? = "",
    val relevantQuestion2: String? = "",
    val relevantQuestion3: String? = "",
    val enable: Boolean? = true,
    val styleCode: Int? = 0,
)
