/*
 * Builds a real DatabaseRepository over three in-memory Room databases, passes the chosen style to
 * the view model's click handler, and waits for the chooser's first side effect. The click must
 * both reduce the style into selectedTypedStyle and post Dismiss. The state is read only after the
 * effect arrives, so the test expects the reduce to have landed by then.
 */
package net.melsara.ai.ui

import android.app.Application
import androidx.room.Room
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.database.affirmationuser.AffirmationUserDataSource
import net.melsara.ai.data.database.aiquestion.AiChatDatabase
import net.melsara.ai.data.database.aiquestion.AiQuestionContentDataSource
import net.melsara.ai.data.database.aiquestion.AiStyleDataSource
import net.melsara.ai.data.database.user.QuestionUserContentDataSource
import net.melsara.ai.data.database.user.UserAiQuestionDatabase
import net.melsara.ai.data.model.TypedStyle
import net.melsara.room.AffirmationUserDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The counselor picked in the chooser is reduced into the shared state, then the chooser is dismissed. */
@RunWith(RobolectricTestRunner::class)
class ChooseCounselorInstantViewModelTest {
    @Test
    fun pickedCounselorIsReducedThenDismissIsPosted() {
        val app = RuntimeEnvironment.getApplication()
        val chat = Room.inMemoryDatabaseBuilder(app, AiChatDatabase::class.java).build()
        val user = Room.inMemoryDatabaseBuilder(app, UserAiQuestionDatabase::class.java).build()
        val affirmation = Room.inMemoryDatabaseBuilder(app, AffirmationUserDB::class.java).build()
        // AiQuestionContentDataSource and AiStyleDataSource share the one chat database.
        val repository = DatabaseRepository(
            AiQuestionContentDataSource(chat), AiStyleDataSource(chat),
            AffirmationUserDataSource(affirmation), QuestionUserContentDataSource(user)
        )
        val viewModel = ChooseCounselorInstantViewModel(repository, Executors.newSingleThreadExecutor())
        val chosen = TypedStyle.WiseMentor(5, "Wise mentor")

        viewModel.onClickItem(chosen)

        // withTimeout turns a missing effect into a failure after five seconds instead of a hang.
        val effect = runBlocking { withTimeout(5_000) { viewModel.container.sideEffectFlow.first() } }
        assertEquals(ChooseCounselorInstantViewModel.SideEffect.Dismiss, effect)
        assertEquals(chosen, viewModel.container.stateFlow.value.selectedTypedStyle)
        // The in-memory databases are dropped once they are closed.
        chat.close(); user.close(); affirmation.close()
    }
}
