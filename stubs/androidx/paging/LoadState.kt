// Stands in for androidx.paging:paging-common (not served): the load state of each direction.
package androidx.paging

sealed class LoadState(val endOfPaginationReached: Boolean) {
    /**
     * NotLoading and Error compare by identity in this stub, while Paging compares them by their
     * fields.
     */
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached)

    object Loading : LoadState(false)

    class Error(val error: Throwable) : LoadState(false)
}

class CombinedLoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState)
