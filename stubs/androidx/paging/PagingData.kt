// Stands in for androidx.paging:paging-common (not served): a paged list and the transforms applied to it.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class PagingData<T : Any> internal constructor(
    internal val fetcher: PageFetcher<*, *>?,
    private val staticItems: List<Any>,
    private val transform: suspend (Presented) -> Presented,
) {
    internal suspend fun present(): Presented = transform(fetcher?.presented() ?: Presented(staticItems, true, true))

    internal fun <R : Any> then(step: suspend (Presented) -> Presented): PagingData<R> =
        PagingData(fetcher, staticItems) { step(transform(it)) }

    companion object {
        fun <T : Any> empty(): PagingData<T> = PagingData(null, emptyList()) { it }
        fun <T : Any> from(data: List<T>): PagingData<T> = PagingData(null, data) { it }
    }
}

/**
 * In this stub the transform runs again on every item each time the list is presented. Paging runs
 * it once per loaded page.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any, R : Any> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> =
    then { Presented(it.items.map { item -> transform(item as T) }, it.startReached, it.endReached) }

/** Puts [item] first once the list reaches the source's first item. */
fun <T : Any> PagingData<T>.insertHeaderItem(item: T): PagingData<T> =
    then { if (it.startReached) Presented(listOf<Any>(item) + it.items, true, it.endReached) else it }

/** Calls [generator] between each two items, and before the first and after the last once those ends are reached. */
@Suppress("UNCHECKED_CAST")
fun <T : R, R : Any> PagingData<T>.insertSeparators(generator: suspend (T?, T?) -> R?): PagingData<R> =
    then {
        val items = it.items as List<T>
        val out = ArrayList<Any>()
        if (it.startReached) generator(null, items.firstOrNull())?.let(out::add)
        items.forEachIndexed { i, item ->
            if (i > 0) generator(items[i - 1], item)?.let(out::add)
            out.add(item)
        }
        if (it.endReached && items.isNotEmpty()) generator(items.last(), null)?.let(out::add)
        Presented(out, it.startReached, it.endReached)
    }

/** Shares the latest PagingData with every collector while [scope] is active. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)
