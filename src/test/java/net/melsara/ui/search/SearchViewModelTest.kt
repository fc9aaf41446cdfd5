/*
 * Runs SearchViewModel against real Room databases under Robolectric. One database is seeded from
 * the bundled asset file and the other holds the user's own data, and both reach the model through
 * its two repositories. Each test calls the model's public methods and then polls with waitFor,
 * because results reach the model's flows only after background work and posted main-looper tasks
 * have run. The first test checks that one query returns matches from both databases, told apart
 * by isMine. The second checks that a searched word is stored, read back as history and cleared by
 * deleteAllHistory.
 */
package net.melsara.ui.search

import android.os.Looper
import androidx.room.Room
import lib.page.core.AffirmationRepository
import lib.page.core.AffirmationUserRepository
import lib.page.core.BaseApplication2
import lib.page.core.UserSetting
import net.melsara.room.AffirmationDB
import net.melsara.room.AffirmationUserDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A search finds the matching contents of the asset database and of the user's own contents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class SearchViewModelTest {
    @Test
    fun searchFindsAssetAndOwnContents() {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, AffirmationDB::class.java, "affirmation.db")
            .fallbackToDestructiveMigration().createFromAsset("databases/affirmation.db").build()
        // Main-thread queries are allowed here because the test calls this DAO directly on the
        // test thread at several points, while the asset database is queried only through the
        // model and its repository.
        val userDb = Room.databaseBuilder(app, AffirmationUserDB::class.java, "affirmation_user.db").allowMainThreadQueries().build()
        userDb.getDao().insertMyContent(UserSetting(categoryCode = 1001, title = "I believe in small steps.", registeredDate = 1L))
        val model = SearchViewModel(app, AffirmationRepository(db), AffirmationUserRepository(userDb))
        model.allWord = "All"
        model.initData()
        // The search is started only once initData's work has produced a selected subject.
        waitFor { model.selectedSubject.value != null }

        model.setSearchResults("believe")
        waitFor { model.testList.value.isNotEmpty() }

        val found = model.testList.value.map { it.content to it.isMine }.toSet()
        assertEquals(setOf("I believe in myself." to false, "I believe in small steps." to true), found)
    }

    @Test
    fun aSearchedWordIsKeptInTheHistoryUntilDeleteAll() {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, AffirmationDB::class.java, "affirmation.db")
            .fallbackToDestructiveMigration().createFromAsset("databases/affirmation.db").build()
        val userDb = Room.databaseBuilder(app, AffirmationUserDB::class.java, "affirmation_user.db").allowMainThreadQueries().build()
        val model = SearchViewModel(app, AffirmationRepository(db), AffirmationUserRepository(userDb))

        model.insertSearchQuery("calm")
        // The write from insertSearchQuery lands asynchronously, so the DAO is polled before the
        // model is asked to read the history.
        waitFor { userDb.getDao().getAllSearchHistory().isNotEmpty() }
        model.setHistoryWords()
        waitFor { model.historyWords.value.isNotEmpty() }
        assertEquals(listOf("calm"), model.historyWords.value.map { it.word })

        model.deleteAllHistory()
        waitFor { userDb.getDao().getAllSearchHistory().isEmpty() }
        // waitFor returns silently at its deadline, so this assertion is what reports a history
        // that was never cleared.
        assertEquals(emptyList<Any>(), userDb.getDao().getAllSearchHistory())
    }

    /**
     * Polls for up to 10 000 ms. Each round runs every task posted to the main looper, then sleeps
     * 20 ms to let background threads progress. It never fails by itself.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
