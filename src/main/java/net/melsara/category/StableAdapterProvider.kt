package net.melsara.category

// MARK: - RecyclerView Adapter Provider (콤팩트 람다)

object StableAdapterProvider : () -> Any {
    /**
     * Same as the factory: a fresh adapter with stable IDs set before attachment.
     */
    override fun invoke(): Any = CategoryAdapter().apply { setHasStableIds(true) }
}
