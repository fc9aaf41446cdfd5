/*
 * Inserts three question rows through the data source, builds the history view model over a real
 * DatabaseRepository and a SystemRepository on a private preferences file, and polls its paging
 * adapter until the rows arrive. The expected view types show a separator between every pair of
 * neighbouring rows, including rows 1 and 2, which share group 1.
 */
package net.melsara.ai.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.SystemRepository
import net.melsara.ai.data.database.affirmationuser.AffirmationUserDataSource
import net.melsara.ai.data.database.aiquestion.AiChatDatabase
import net.melsara.ai.data.database.aiquestion.AiQuestionContentDataSource
import net.melsara.ai.data.database.aiquestion.AiStyleDataSource
import net.melsara.ai.data.database.user.QuestionUserContentDataSource
import net.melsara.ai.data.database.user.UserAiQuestionDatabase
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.data.system.SystemDataSource
import net.melsara.ai.ui.adapter.QuestionUserContentPagingDataAdapter.ViewType
import net.melsara.room.AffirmationUserDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stored history pages through the history view model into its own adapter, with a separator between rows. */
@RunWith(RobolectricTestRunner::class)
class QuestionHistoryViewModelTest {
    @Test
    fun storedHistoriesReachTheAdapterWithSeparators() {
        val app = RuntimeEnvironment.getApplication()
        val chat = Room.inMemoryDatabaseBuilder(app, AiChatDatabase::class.java).build()
        val user = Room.inMemoryDatabaseBuilder(app, UserAiQuestionDatabase::class.java).build()
        val affirmation = Room.inMemoryDatabaseBuilder(app, AffirmationUserDB::class.java).build()
        val users = QuestionUserContentDataSource(user)
        runBlocking {
            users.insert(QuestionUserContent(id = 1, groupId = 1, question = "first"))
            users.insert(QuestionUserContent(id = 2, groupId = 1, question = "follow-up"))
            users.insert(QuestionUserContent(id = 3, groupId = 2, question = "another"))
        }
        val prefs = app.getSharedPreferences("history", Context.MODE_PRIVATE)
        val viewModel = QuestionHistoryViewModel(
            DatabaseRepository(AiQuestionContentDataSource(chat), AiStyleDataSource(chat), AffirmationUserDataSource(affirmation), users),
            SystemRepository(SystemDataSource({ prefs }, null))
        )
        val adapter = viewModel.getQuestionUserContentPagingDataAdapter()

        val end = System.currentTimeMillis() + 10_000
        // Waits for five items, three rows plus two separators, and idles the main looper each
        // round; after 10 seconds it stops and the assertion reports the shortfall.
        while (adapter.itemCount < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val content = ViewType.Content.ordinal
        val separator = ViewType.Separator.ordinal
        // getItemViewType returns ints, so the enum ordinals are compared position by position.
        assertEquals(listOf(content, separator, content, separator, content), (0 until adapter.itemCount).map(adapter::getItemViewType))
        chat.close(); user.close(); affirmation.close()
    }
}
