package net.melsara.category

// MARK: - Adapter 생성 (단일 책임)

object CategoryAdapterFactory : (() -> Any) {
    /**
     * Stable IDs must be set before the adapter is attached to a RecyclerView, so it is done here
     * at creation.
     */
    override fun invoke(): Any {
        return CategoryAdapter().apply {
            setHasStableIds(true)
        }
    }
}
