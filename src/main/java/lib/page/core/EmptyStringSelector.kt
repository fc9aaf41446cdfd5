/*
 * Maps any selection, including null, to an empty string.
 */
package lib.page.core

object EmptyStringSelector : Function1<Selection?, String> {
    override fun invoke(it: Selection?): String = ""
}
