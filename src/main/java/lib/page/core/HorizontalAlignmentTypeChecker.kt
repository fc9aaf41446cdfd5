package lib.page.core

/**
 * Returns true exactly when the argument is a HorizontalAlignment instance.
 */
object HorizontalAlignmentTypeChecker : Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        return it is HorizontalAlignment
    }
}
