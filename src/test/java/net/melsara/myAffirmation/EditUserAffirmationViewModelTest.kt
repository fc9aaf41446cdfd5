/*
 * Drives EditUserAffirmationViewModel directly against an in-memory user database and the asset
 * content database. A text is inserted under the my-content category and then modified under the
 * my-goal category. The user table must still hold a single row, with the created id, the new
 * title and the new category.
 */
package net.melsara.myAffirmation

import androidx.room.Room
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import lib.page.core.AffirmationRepository
import lib.page.core.AffirmationUserRepository
import lib.page.core.BaseApplication2
import net.melsara.category.CategoryViewModel
import net.melsara.room.AffirmationDB
import net.melsara.room.AffirmationUserDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** The editor saves a new own text, and editing it rewrites that same row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class EditUserAffirmationViewModelTest {

    /**
     * Subscribes to uiState before running action, so the state the action produces is not missed.
     * The cast fails the test if the first state received is not ContentSaved.
     */
    private fun EditUserAffirmationViewModel.savedAfter(action: () -> Unit) = runBlocking {
        // UNDISPATCHED runs the collector up to its first suspension right here, before action()
        // is called.
        val saved = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { uiState.first() } }
        action()
        (saved.await() as EditUserAffirmationViewModel.UiState.ContentSaved).data
    }

    @Test
    fun editedOwnTextRewritesItsRow() {
        val app = RuntimeEnvironment.getApplication()
        val userDb = Room.inMemoryDatabaseBuilder(app, AffirmationUserDB::class.java).build()
        val db = Room.databaseBuilder(app, AffirmationDB::class.java, "affirmation.db")
            .fallbackToDestructiveMigration().createFromAsset("databases/affirmation.db").build()
        val viewModel = EditUserAffirmationViewModel(AffirmationUserRepository(userDb), AffirmationRepository(db))

        viewModel.changeCategory(CategoryViewModel.CODE_CATEGORY_MY_CONTENT)
        val created = viewModel.savedAfter { viewModel.insertMyContent("I am steady.", "") }

        viewModel.changeCategory(CategoryViewModel.CODE_CATEGORY_MY_GOAL)
        // The saved object is edited in place and handed back, so its id selects the row to
        // rewrite.
        created.title = "I finish what I start."
        viewModel.savedAfter { viewModel.modifyMyContent(created) }

        // The read runs on another thread because this database was built without
        // allowMainThreadQueries, and Room refuses main-thread queries then.
        val rows = Executors.newSingleThreadExecutor().submit<List<lib.page.core.UserSetting>> { userDb.getDao().getAllMyContent() }.get()
        assertEquals(1, rows.size)
        assertEquals(created.id, rows[0].id)
        assertEquals("I finish what I start.", rows[0].title)
        assertEquals(CategoryViewModel.CODE_CATEGORY_MY_GOAL, rows[0].categoryCode)
    }
}
