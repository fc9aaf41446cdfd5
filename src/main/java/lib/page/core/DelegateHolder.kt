package lib.page.core

/**
 * A [DelegateProvider] which simply returns the [Delegate] given at construction.
 */
class DelegateHolder(context: ProviderContext, delegate: DelegateImplementation, config: ProviderConfig) : DelegateProvider {

    /**
     * The delegate is fixed at construction; the context and config arguments are not stored.
     */
    @JvmField
    val delegate: Delegate = delegate

    override fun provide(): Delegate {
        return delegate
    }
}
