package lib.page.core

/**
 * One row of a text search: the content found and the subject and category it is filed under.
 */
class SubjectSearchResult(
    val subjectCode: Int,
    val subjectName: String?,
    val categoryCode: Int,
    val categoryName: String?,
    val categoryIndex: Int,
    val itemId: Int,
    val contentIndex: Int?,
    val id: Int,
    val mainContent: String?,
    val image1: String?,
    val subContent1: String?
)
