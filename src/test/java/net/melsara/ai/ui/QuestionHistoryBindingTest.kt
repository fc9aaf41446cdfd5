/*
 * Tests the history screen's data-binding layout without a fragment. Generated binding classes are
 * built on inflated views and given a QuestionHistoryViewModel over in-memory Room databases and a
 * SharedPreferences file. The first test taps the edit icon and polls until the binding swaps the
 * add-question view for the edit menu. The second sets separator items and reads the visibility of
 * their line.
 */
package net.melsara.ai.ui

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.room.Room
import java.time.Duration
import net.melsara.R
import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.SystemRepository
import net.melsara.ai.data.database.affirmationuser.AffirmationUserDataSource
import net.melsara.ai.data.database.aiquestion.AiChatDatabase
import net.melsara.ai.data.database.aiquestion.AiQuestionContentDataSource
import net.melsara.ai.data.database.aiquestion.AiStyleDataSource
import net.melsara.ai.data.database.user.QuestionUserContentDataSource
import net.melsara.ai.data.database.user.UserAiQuestionDatabase
import net.melsara.ai.data.model.QuestionUserContentWithStyle
import net.melsara.ai.data.system.SystemDataSource
import net.melsara.databinding.FragmentQuestionHistoryBindingImpl
import net.melsara.databinding.ItemQuestionUserContentSeparatorBindingImpl
import net.melsara.room.AffirmationUserDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The history screen's layout and binding: its edit icon drives the view model, whose state the binding shows. */
@RunWith(RobolectricTestRunner::class)
class QuestionHistoryBindingTest {
    @Test
    fun editIconSwitchesTheScreenToItsEditMenu() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // In-memory databases start empty on each run and are closed at the end of the test.
        val chat = Room.inMemoryDatabaseBuilder(activity, AiChatDatabase::class.java).build()
        val user = Room.inMemoryDatabaseBuilder(activity, UserAiQuestionDatabase::class.java).build()
        val affirmation = Room.inMemoryDatabaseBuilder(activity, AffirmationUserDB::class.java).build()
        val prefs = activity.getSharedPreferences("history", Context.MODE_PRIVATE)
        // The view model gets a DatabaseRepository over the three databases and a SystemRepository
        // that reads the preferences above.
        val viewModel = QuestionHistoryViewModel(
            DatabaseRepository(AiQuestionContentDataSource(chat), AiStyleDataSource(chat), AffirmationUserDataSource(affirmation), QuestionUserContentDataSource(user)),
            SystemRepository(SystemDataSource({ prefs }, null))
        )

        // DataBindingUtil's mapper chain needs every module's bindings; until they all compile, the
        // generated Impl binds the inflated view itself, as the chain would.
        val binding = FragmentQuestionHistoryBindingImpl(null, activity.layoutInflater.inflate(R.layout.fragment_question_history, null))
        activity.setContentView(binding.root)
        // Without a lifecycle owner, data binding does not observe the view model's observable
        // values, and the click below would change state the views never show.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        // Applies the bound values at once, so the next assertions see the initial, non-edit
        // state.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.constraintLayout13.visibility)
        assertEquals(View.VISIBLE, binding.addQuestion.visibility)
        // The binding gives the list the same adapter the view model returns, compared by
        // equality.
        assertEquals(viewModel.getQuestionUserContentPagingDataAdapter(), binding.recyclerView.adapter)

        binding.imageView5.performClick()
        // Polls for up to 10 seconds, advancing the main looper by 20 ms and sleeping 10 ms of
        // real time each round, because the state change may come from another thread.
        val end = System.currentTimeMillis() + 10_000
        while (binding.constraintLayout13.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // In edit mode, the menu in constraintLayout13 shows and addQuestion hides, the reverse of
        // the checks before the click.
        assertEquals(View.VISIBLE, binding.constraintLayout13.visibility)
        assertEquals(View.GONE, binding.addQuestion.visibility)
        chat.close(); user.close(); affirmation.close()
    }

    @Test
    fun separatorLineShowsOnlyBetweenGroups() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = ItemQuestionUserContentSeparatorBindingImpl(null, activity.layoutInflater.inflate(R.layout.item_question_user_content_separator, null))
        // With showDashedLine true, linearLayout5 is hidden; with false it is shown, as the two
        // assertions check.
        binding.questionUserContentWithStyle = QuestionUserContentWithStyle.Separator(isEditMode = false, showDashedLine = true)
        // Each item change needs executePendingBindings before the visibility can be read, because
        // binding is otherwise deferred.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.linearLayout5.visibility)
        binding.questionUserContentWithStyle = QuestionUserContentWithStyle.Separator(isEditMode = false, showDashedLine = false)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.linearLayout5.visibility)
    }
}
