/*
 * Fills an in-memory Room database with 40 rows, then collects a Pager over the DAO's paging
 * source into a bare PagingDataAdapter on the main dispatcher. The test drives the main looper by
 * hand through waitUntil, so the first load and each later page land only while it idles. Reading
 * a position through the adapter is what asks for the next page, so the asserted counts follow the
 * page size of 8.
 */
package net.melsara.ai.data.database.user

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The DAO's Room paging source feeds a PagingDataAdapter, one page after another as the list is read. */
@RunWith(RobolectricTestRunner::class)
class QuestionUserContentPagingTest {
    /**
     * The adapter is never attached to a RecyclerView here, so items are reached only through
     * read, which calls getItem and so also gives the pager its access hint.
     */
    private class Adapter : PagingDataAdapter<QuestionUserContent, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<QuestionUserContent>() {
            override fun areItemsTheSame(oldItem: QuestionUserContent, newItem: QuestionUserContent) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: QuestionUserContent, newItem: QuestionUserContent) = oldItem == newItem
        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        fun read(position: Int) = getItem(position)
    }

    /**
     * Polls for up to 10 seconds and idles the main looper each round so Dispatchers.Main work can
     * run; on timeout it returns quietly and the next assertion fails instead.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun daoPagesReachTheAdapterAsItIsRead() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserAiQuestionDatabase::class.java).build()
        runBlocking { for (i in 1..40) db.dao.insertNewData(QuestionUserContent(id = i, groupId = i, question = "q$i")) }
        val adapter = Adapter()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { Pager(PagingConfig(8)) { db.dao.getAllPaged() }.flow.collectLatest(adapter::submitData) }

        // The first load takes three pages, newest group first.
        waitUntil { adapter.itemCount > 0 }
        // PagingConfig(8) keeps the default initial load of three pages, so 3 × 8 = 24 of the 40
        // rows arrive first.
        assertEquals(24, adapter.itemCount)
        assertEquals("q40", adapter.read(0)?.question)

        // Reading the last item loaded asks the source for the next page.
        adapter.read(23)
        waitUntil { adapter.itemCount > 24 }
        assertEquals(32, adapter.itemCount)
        // Positions 0 to 23 hold q40 down to q17, so the first row of the appended page, at
        // position 24, is q16.
        assertEquals("q16", adapter.read(24)?.question)
        scope.cancel()
        db.close()
    }
}
