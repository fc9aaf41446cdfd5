/*
 * Serves items through an in-memory cache in front of a storage backend. load answers from the
 * cache and reads only the missing ids remotely. save writes through the cache before the remote
 * write. fetch removes matching items remotely and evicts their ids. Each call wraps storage
 * errors one-to-one into ItemException via wrapAll.
 */
package lib.page.core

class ItemRepository(remoteSource: lib.page.core.DefaultStorage) : lib.page.core.Repository {
    private val remoteSource: lib.page.core.Storage = remoteSource

    companion object {
        /**
         * Keeps count and order: one exception per storage error, and an empty list when there are
         * none.
         */
        fun wrapAll(list: List<lib.page.core.StorageError>): ArrayList<lib.page.core.ItemException> {
            val result = ArrayList<lib.page.core.ItemException>(list.size)
            for (item in list) {
                result.add(lib.page.core.ItemException(item))
            }
            return result
        }
    }

    /**
     * Insertion-ordered and keyed by item id; load and save add entries, and only fetch removes
     * them.
     */
    private val cache: MutableMap<String, lib.page.core.Item> = LinkedHashMap()

    @androidx.annotation.UiThread
    override fun load(itemIds: List<String>): lib.page.core.RepositoryResult {
        if (itemIds.isEmpty()) {
            return lib.page.core.RepositoryResult.EMPTY
        }

        // Duplicate ids collapse here, but cachedItems gets one entry per occurrence: for [a, a,
        // b] with a cached, cachedItems is [a, a] and idSet is {b}.
        val idSet = itemIds.toMutableSet()
        val cachedItems = ArrayList<lib.page.core.Item>(itemIds.size)
        val iterator: Iterator<String> = itemIds.iterator()
        while (iterator.hasNext()) {
            val itemId = iterator.next()
            val cached = cache[itemId]
            if (cached != null) {
                cachedItems.add(cached)
                idSet.remove(itemId)
            }
        }

        if (idSet.isNotEmpty()) {
            val hiddenItems = ArrayList<lib.page.core.ItemException>()
            val response = remoteSource.read(idSet)

            val freshItems = response.items

            hiddenItems.addAll(wrapAll(response.errors))

            val data = RepositoryResult(freshItems, hiddenItems)

            // Only items the storage returned are cached, so ids that came back as errors are read
            // again on the next load.
            for (item in data.items) {
                cache[item.id] = item
            }

            // Cached items come first and fresh ones after, so the result need not follow the
            // order of itemIds.
            val allData = cachedItems + data.items
            return RepositoryResult(allData, data.errors)

        } else {
            return RepositoryResult(cachedItems, emptyList())
        }
    }

    @androidx.annotation.UiThread
    override fun save(payload: lib.page.core.Repository.Payload): RepositoryResult {
        val saveItems = payload.items
        // The cache takes the new items before the remote write, so it keeps them even when write
        // reports errors.
        for (it in saveItems) {
            cache[it.id] = it
        }

        val response = remoteSource.write(saveItems, payload.mode)
        return lib.page.core.RepositoryResult(saveItems, wrapAll(response.errors))
    }

    @androidx.annotation.UiThread
    override fun fetch(filter: lib.page.core.ItemFilter): lib.page.core.RepositoryRemoveResult {
        val response = remoteSource.remove(filter)
        val removedIds = response.ids

        val hiddenItems = wrapAll(response.errors)

        // Only ids the storage reports as removed are evicted.
        for (id in removedIds) {
            cache.remove(id)
        }
        return lib.page.core.RepositoryRemoveResult(hiddenItems, removedIds)
    }
}
