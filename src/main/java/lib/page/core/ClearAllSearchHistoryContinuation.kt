/*
 * Callable as a suspend lambda over a CoroutineScope, it hands the clearing to the DAO of the
 * repository's database.
 */
package lib.page.core

import kotlinx.coroutines.CoroutineScope

/**
 * Clears all stored search history.
 */
class ClearAllSearchHistoryContinuation(
    val repository: AffirmationUserRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.database.getDao().clearAllSearchHistory()
    }
}
