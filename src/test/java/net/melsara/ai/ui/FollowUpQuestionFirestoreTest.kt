/*
 * Wires a RequestFollowUpQuestionViewModel from real pieces: a DatabaseRepository over in-memory
 * Room databases, and a system repository built by calling the app's Hilt module functions by
 * hand. A Firestore document named from the device's Android id and counsel id 42 is seeded with a
 * question; the 42 matches the lastId in the saved-state arguments. The test types a follow-up,
 * waits for it to reach the state, and submits it. After the NavigateToResponse effect it checks
 * that the document gained continue_question and kept question.
 */
package net.melsara.ai.ui

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.google.firebase.firestore.FirebaseFirestore
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import lib.page.core.BaseApplication2
import net.melsara.ai.AiCounselActivity
import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.database.affirmationuser.AffirmationUserDataSource
import net.melsara.ai.data.database.aiquestion.AiChatDatabase
import net.melsara.ai.data.database.aiquestion.AiQuestionContentDataSource
import net.melsara.ai.data.database.aiquestion.AiStyleDataSource
import net.melsara.ai.data.database.user.QuestionUserContentDataSource
import net.melsara.ai.data.database.user.UserAiQuestionDatabase
import net.melsara.ai.data.di.AiRepositoryModule
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.data.system.di.SystemDataSourceModule
import net.melsara.ai.data.system.di.SystemModule
import net.melsara.ai.ui.parameter.Counsel
import net.melsara.room.AffirmationUserDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A follow-up question submitted in the dialog is written onto the counsel's Firestore document before the response screen opens. */
@RunWith(RobolectricTestRunner::class)
class FollowUpQuestionFirestoreTest {
    @Test
    fun submittedFollowUpQuestionLandsOnTheCounselDocument() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication2.appContext = app
        val chat = Room.inMemoryDatabaseBuilder(app, AiChatDatabase::class.java).build()
        val user = Room.inMemoryDatabaseBuilder(app, UserAiQuestionDatabase::class.java).build()
        val affirmation = Room.inMemoryDatabaseBuilder(app, AffirmationUserDB::class.java).build()
        val databaseRepository = DatabaseRepository(
            AiQuestionContentDataSource(chat), AiStyleDataSource(chat),
            AffirmationUserDataSource(affirmation), QuestionUserContentDataSource(user)
        )
        // DoubleCheck.lazy wraps the shared-preferences provider so it is created once, on first
        // use, as Hilt would supply it.
        val systemRepository = AiRepositoryModule.provideSystemRepository(SystemDataSourceModule.provideSystemDataSourceModule(
            DoubleCheck.lazy(Provider { SystemModule.provideSharedPreference(app) }), SystemModule.provideClipboardManager(app)))
        // The counsel's document, as the upload worker leaves it for device id + counsel id 42.
        val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        val document = FirebaseFirestore.getInstance().collection(AiCounselActivity.FIRESTORE_COLLECTION_NAME).document("${androidId}_42")
        document.set(hashMapOf("question" to "How do I rest?"))
        // lastId must match the 42 in the document id above for the write to reach that document;
        // counselJson is left empty.
        val viewModel = RequestFollowUpQuestionViewModel(databaseRepository, SavedStateHandle(mapOf("counselJson" to "", "lastId" to 42)), systemRepository)

        viewModel.onQuestionChanged("And on weekends?")
        // Waits until the typed text is in the state, so the submit does not race the
        // onQuestionChanged reduce.
        runBlocking { withTimeout(5_000) { viewModel.container.stateFlow.first { it.question.isNotEmpty() } } }
        viewModel.onClickSubmitQuestion(Counsel.Unspecified, "And on weekends?", TypedStyle.WarmCounselor(1, "Warm"))

        val effect = runBlocking { withTimeout(5_000) { viewModel.container.sideEffectFlow.first() } }
        assertTrue(effect is RequestFollowUpQuestionViewModel.SideEffect.NavigateToResponse)
        val saved = document.get().result
        // Both fields being present means the follow-up was added to the existing document rather
        // than replacing it.
        assertEquals("And on weekends?", saved.get("continue_question"))
        assertEquals("How do I rest?", saved.get("question"))
        chat.close(); user.close(); affirmation.close()
    }
}
