package lib.page.core

/**
 * Returns true exactly when the argument is a VerticalAlignment instance.
 */
object VerticalAlignmentTypeChecker : Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        return it is VerticalAlignment
    }
}
