/*
 * Computes the init value on first get and returns it thereafter.
 */
package lib.page.core

internal class LazyValueSupplier(
    init: () -> Any?,
    private val mode: Int
) : InstanceProvider {

    private val lazy = lazy(init)

    override fun get() = lazy.value

}
