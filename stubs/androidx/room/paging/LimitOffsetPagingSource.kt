// Stands in for androidx.room:room-paging (not served): pages of a Room query read with LIMIT/OFFSET; a change
// to any of the query's tables invalidates the source.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * jumpingSupported is left false here, whereas Room's own LimitOffsetPagingSource reports true.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    // Held here: the tracker keeps only a weak reference to it.
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        try {
            val count = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", null, null) { if (it.moveToFirst()) it.getInt(0) else 0 }
            val key = params.key ?: 0
            val offset = if (params is LoadParams.Prepend) (key - params.loadSize).coerceAtLeast(0) else key.coerceIn(0, count)
            val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
            val data = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit, offset) { convertRows(it) }
            if (invalid) return@withContext LoadResult.Invalid()
            val end = offset + data.size
            LoadResult.Page(data, if (offset <= 0) null else offset, if (end >= count) null else end, offset, count - end)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** The query's own arguments, then LIMIT and OFFSET when given. */
    private fun <R> query(sql: String, limit: Int?, offset: Int?, read: (Cursor) -> R): R {
        val extra = if (limit != null && offset != null) 2 else 0
        val query = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extra)
        query.copyArgumentsFrom(sourceQuery)
        if (limit != null && offset != null) {
            query.bindLong(query.argCount - 1, limit.toLong())
            query.bindLong(query.argCount, offset.toLong())
        }
        try {
            return db.query(query, null).use(read)
        } finally {
            query.release()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { (it - state.config.initialLoadSize / 2).coerceAtLeast(0) }
}
