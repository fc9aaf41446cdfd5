package lib.page.core

/** The number of search results in one subject tab (null while there is no search). */
class SubjectCount(val subjectType: Int, var count: Int?) {
    /**
     * id and type both give subjectType.
     */
    val id: Int get() = subjectType
    val type: Int get() = subjectType
}
