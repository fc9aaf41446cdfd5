package lib.page.core

/**
 * One search result row of net.melsara.ui.search: a content of the asset database (the columns of
 * AffirmationDao.searchContentByText, in the same order) or one of the user's own contents
 * (isMine). The search screens read it under a few names; the getters below give them.
 */
class SearchItem(
    val group: Int,
    val subject: String?,
    val groupStr: String,
    val category: Int,
    val categoryStr: String?,
    val icon: Int,
    val card: Int,
    val comment: Int?,
    val uid: Int,
    val big: String?,
    val like: String?,
    val url: String?,
    val isMine: Boolean
) {
    /** The user's favourite/dismiss state of this content, set once the search has run. */
    var userContent: UserContent? = null

    /**
     * Each getter returns a constructor field unchanged, and several names share one field.
     */
    val id: Int get() = uid
    val subjectId: Int get() = group
    /**
     * type and subjectId both give group; subtitle and subContent give url; image and imagePath
     * give like.
     */
    val type: Int get() = group
    val subType: Int get() = category
    val subjectName: String? get() = subject
    /** The tag over a result: its category's name. */
    val title: String? get() = categoryStr
    val content: String? get() = big
    val subtitle: String? get() = url
    val subContent: String? get() = url
    val image: String? get() = like
    val imagePath: String? get() = like
}
