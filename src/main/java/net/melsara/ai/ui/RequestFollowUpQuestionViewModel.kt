/*
 * Holds the screen state for writing a follow-up question about a counsel and submitting it, using
 * Orbit MVI. Each UI handler passes its arguments to intent as a transformer object, so the
 * handling of each event lives in those objects. An init intent keeps canRequestCounsel in step
 * with the question text for as long as the container runs. saveContinueQuestion takes the current
 * question from the intent scope it is given. It writes that question to a Firestore document
 * keyed by the device and the navigation argument lastId.
 */
package net.melsara.ai.ui

import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import lib.page.core.BaseApplication2
import lib.page.core.util.CLog
import net.melsara.ai.AiCounselActivity
import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.SystemRepository
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.parameter.Counsel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class RequestFollowUpQuestionViewModel(
    internal val databaseRepository: DatabaseRepository,
    internal val savedStateHandle: SavedStateHandle,
    internal val systemRepository: SystemRepository,
) : ViewModel(),
    ContainerHost<RequestFollowUpQuestionViewModel.State, RequestFollowUpQuestionViewModel.SideEffect> {
    /**
     * The defaults give a blank form: an unspecified counsel, submission disabled and an empty
     * question.
     */
    data class State(
        val counsel: Counsel = Counsel.Unspecified,
        val canRequestCounsel: Boolean = false,
        val selectedTypedStyle: TypedStyle = TypedStyle.WarmCounselor(1, ""),
        val question: String = "",
    )

    sealed class SideEffect {
        data class NavigateToResponse(val counselJson: String) : SideEffect()
        data class NavigateToChooseCounselor(val typedStyle: TypedStyle) : SideEffect()
        object ExpandBottomSheet : SideEffect()
        object Close : SideEffect()
    }

    /**
     * The onCreate block receives the initial State() and runs once when the container starts.
     */
    override val container: Container<State, SideEffect> =
        container<State, SideEffect>(initialState = State()) { state ->
            intent(transformer = RequestFollowUpQuestionViewModelContainerClosure1x1(this, state))
        }

    init {
        // The question may be submitted only while it is not empty.
        intent {
            // The reduce below writes back into this same flow. When the flag is already correct,
            // the copied state equals the old one, and StateFlow drops equal values, so the loop
            // settles instead of spinning.
            container.stateFlow
                .mapLatest { it.question.isNotEmpty() }
                .onCompletion { }
                .flowOn(Dispatchers.Default)
                .collect {
                    reduce {
                        state.copy(canRequestCounsel = it)
                    }
                }
        }
    }

    fun onClickClose() {
        intent(transformer = RequestFollowUpQuestionViewModelOnClickCloseClosure())
    }

    fun onClickEditText() {
        intent(transformer = RequestFollowUpQuestionViewModelOnClickEditTextClosure())
    }

    fun onQuestionChanged(charSequence: CharSequence) {
        intent(transformer = RequestFollowUpQuestionViewModelOnQuestionChangedClosure(charSequence))
    }

    fun onEditTextFocusChanged(hasFocus: Boolean) {
        intent(transformer = RequestFollowUpQuestionViewModelOnEditTextFocusChangedClosure(hasFocus))
    }

    fun onClickCounselor(typedStyle: TypedStyle) {
        intent(transformer = RequestFollowUpQuestionViewModelOnClickCounselorClosure(typedStyle))
    }

    /**
     * The transformer takes typedStyle before question, which is the reverse of this method's
     * parameter order.
     */
    fun onClickSubmitQuestion(counsel: Counsel, question: String, typedStyle: TypedStyle) {
        intent(
            transformer = RequestFollowUpQuestionViewModelOnClickSubmitQuestionClosure(
                counsel,
                typedStyle,
                question,
                this,
            )
        )
    }

    fun onTypedStyleSelected(typedStyle: TypedStyle) {
        intent(transformer = RequestFollowUpQuestionViewModelOnTypedStyleSelectedClosure(typedStyle))
    }


    suspend fun saveContinueQuestion(scope: SimpleSyntax<State, SideEffect>) {
        // An empty question writes nothing and returns at once.
        if (!scope.state.question.isNotEmpty()) return
        val androidID = Settings.Secure.getString(
            BaseApplication2.appContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val args = RequestFollowUpQuestionDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)
        val lastId = args.lastId

        // The document id is the Android ID, an underscore, then lastId; for example, an ID abc
        // with lastId 7 gives abc_7.
        val reference: DocumentReference = FirebaseFirestore.getInstance()
            .collection(AiCounselActivity.FIRESTORE_COLLECTION_NAME)
            .document("${androidID}_$lastId")
        CLog.d("TRACE_0904", "lastId $lastId")

        // update changes only continue_question and fails if the document does not exist. The call
        // does not wait for the result, so this function returns before the write finishes, and
        // failures are only logged.
        reference
            .update("continue_question", scope.state.question)
            .addOnSuccessListener(RequestFollowUpQuestionViewModelSaveContinueQuestionClosure2)
            .addOnFailureListener { e ->
                CLog.d("TRACE_0904", "e -> ${e.message}")
            }
    }

}
