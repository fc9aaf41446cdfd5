package lib.page.core

/**
 * Clears all stored search history.
 */
class ClearAllSearchHistoryContinuation(
    val repository: AffirmationUserRepository
) : suspend (Scope) -> Unit {

    /**
     * Ignores the scope and clears every stored search entry, not a subset.
     */
    override suspend fun invoke(scope: Scope) {
        repository.database.getDao().clearAllSearchHistory()
    }
}
