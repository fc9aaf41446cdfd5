package lib.page.core

/**
 * Supplies [ProvidedValues.DEFAULT] when invoked.
 */
object UnitProvider : BaseLambda(0), ValueSupplier {
    override fun invoke() = ProvidedValues.DEFAULT
}
