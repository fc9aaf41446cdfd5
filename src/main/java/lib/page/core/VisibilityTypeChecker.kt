package lib.page.core

/**
 * Returns true exactly when the argument is a VisibilityMode instance.
 */
object VisibilityTypeChecker : Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        return it is VisibilityMode
    }
}
