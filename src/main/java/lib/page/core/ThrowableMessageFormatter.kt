/*
 * Formats a throwable as " - " followed by its message chain, adding the code and a colon after
 * the dash for a CodedException, such as " - 42: ...".
 */
package lib.page.core

object ThrowableMessageFormatter : Function1<Throwable, String> {
    override fun invoke(it: Throwable): String {
        return if (it is CodedException) " - " + it.code + ": " + StoreFactory.getFullMessageChain(
            it
        ) else " - ${StoreFactory.getFullMessageChain(it)}"
    }
}
