package lib.page.core

// Each set bit of defaults replaces the matching argument by its default value.
class RequestException(
    message: String?,
    cause: Throwable?,
    defaults: Int
) : Exception(
    if ((defaults and 2) != 0) null else message,
    if ((defaults and 4) != 0) null else cause
) {
    /**
     * Bit 8 gives -1, otherwise 0. For example, defaults = 10 drops the message and gives -1.
     */
    @JvmField
    val errorCode: Int = if ((defaults and 8) != 0) -1 else 0
}
