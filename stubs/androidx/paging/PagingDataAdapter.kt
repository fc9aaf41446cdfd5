// Stands in for androidx.paging:paging-runtime (not served): a RecyclerView adapter that shows the submitted
// PagingData and loads further pages as items near either end are read.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {
    private var items: List<T> = emptyList()
    private var shown = Presented(emptyList(), false, false)
    @Volatile private var current: PagingData<T>? = null
    @Volatile private var requests: Channel<LoadType>? = null
    private val submitLock = Mutex()
    private val idle = LoadState.NotLoading(false)
    private val loadStates = MutableStateFlow(CombinedLoadStates(idle, idle, idle))
    private val listeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()

    val loadStateFlow: Flow<CombinedLoadStates> get() = loadStates

    /** Shows [pagingData] and keeps loading its pages until other data is submitted or its source is invalidated. */
    suspend fun submitData(pagingData: PagingData<T>) {
        val channel = Channel<LoadType>(Channel.UNLIMITED)
        requests?.close()
        requests = channel
        current = pagingData
        pagingData.fetcher?.source?.registerInvalidatedCallback { channel.close() }
        submitLock.withLock {
            load(pagingData, LoadType.REFRESH)
            for (type in channel) load(pagingData, type)
        }
    }

    private suspend fun load(data: PagingData<T>, type: LoadType) {
        val fetcher = data.fetcher
        if (fetcher != null) publish(data, null, type, LoadState.Loading)
        val state = fetcher?.load(type) ?: LoadState.NotLoading(false)
        publish(data, data.present(), type, state)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun publish(data: PagingData<T>, presented: Presented?, type: LoadType, state: LoadState) =
        withContext(Dispatchers.Main.immediate) {
            if (current !== data) return@withContext
            if (presented != null) {
                val old = items
                val new = presented.items as List<T>
                items = new
                shown = presented
                // The diff is computed synchronously on the main thread here, whereas the
                // library's adapter computes it on a worker dispatcher.
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize() = old.size
                    override fun getNewListSize() = new.size
                    override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o], new[n])
                    override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o], new[n])
                }).dispatchUpdatesTo(this@PagingDataAdapter)
            }
            val s = loadStates.value
            val next = when (type) {
                LoadType.REFRESH -> if (presented != null && state is LoadState.NotLoading) {
                    CombinedLoadStates(state, LoadState.NotLoading(presented.startReached), LoadState.NotLoading(presented.endReached))
                } else {
                    CombinedLoadStates(state, s.prepend, s.append)
                }
                LoadType.PREPEND -> CombinedLoadStates(s.refresh, state, s.append)
                LoadType.APPEND -> CombinedLoadStates(s.refresh, s.prepend, state)
            }
            loadStates.value = next
            listeners.forEach { it(next) }
        }

    /** The item at [position]; reading near an end asks for the next page there. */
    protected fun getItem(position: Int): T? {
        current?.fetcher?.let { fetcher ->
            fetcher.lastAccessed = position
            val distance = fetcher.config.prefetchDistance
            if (position >= items.size - 1 - distance && !shown.endReached) requests?.trySend(LoadType.APPEND)
            if (position <= distance && !shown.startReached) requests?.trySend(LoadType.PREPEND)
        }
        return items.getOrNull(position)
    }

    /**
     * Counts loaded items only, whereas the library's adapter also counts placeholders when they
     * are enabled.
     */
    override fun getItemCount(): Int = items.size

    /** Reloads the data from a new source: the current one is invalidated, so its Pager emits anew. */
    fun refresh() {
        current?.fetcher?.source?.invalidate()
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
        listener(loadStates.value)
    }

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.remove(listener)
    }
}
