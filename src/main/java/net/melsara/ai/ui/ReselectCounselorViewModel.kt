/*
 * Holds the state of a dialog where the user picks a different counselor style for an existing
 * counsel, then passes a rebuilt counsel on as JSON. On creation it decodes the counsel from the
 * navigation arguments into State and then runs a further startup intent. The button handlers run
 * as Orbit intents. They read State, query DatabaseRepository and emit a SideEffect for the view
 * to act on. The OK path relies on State.counsel having been restored: if it was not, it stays
 * Unspecified and is sent that way.
 */
package net.melsara.ai.ui

import kotlinx.serialization.json.Json
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.concurrent.CancellationException
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import net.melsara.ai.data.DatabaseRepository
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.parameter.Counsel

@HiltViewModel
class ReselectCounselorViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    internal val savedStateHandle: SavedStateHandle
) : ContainerHost<ReselectCounselorViewModel.State, ReselectCounselorViewModel.SideEffect>,
    ViewModel() {
    /**
     * The defaults give an Unspecified counsel and a preselected style, so a confirm before the
     * arguments are restored still yields a Counsel to encode.
     */
    data class State(
        val counsel : Counsel = Counsel.Unspecified,
        val canRequestCounsel: Boolean = false,
        val selectedTypedStyle: TypedStyle = TypedStyle.WarmCounselor(1, ""),
        val question: String = ""
    )

    /**
     * These are one-shot events for the view. NavigateToResponse carries the encoded counsel, and
     * Dismiss carries nothing.
     */
    sealed class SideEffect {
        data class NavigateToResponse(val counselJson: String) : SideEffect()
        object Dismiss : SideEffect()
    }
    override val container: Container<State, SideEffect> = container(
        State(),
        onCreate = {
            // Restore the counsel handed over through the navigation arguments
            intent {
                // A failure while reading or parsing the argument leaves counsel at Unspecified.
                // Only cancellation is rethrown, so the intent still stops when its scope is
                // cancelled.
                runCatching {
                    ReselectCounselorDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).counselJson
                }.mapCatching {
                    Json.decodeFromString(Counsel.serializer(), it)
                }.onSuccess {
                    reduce { state.copy(counsel = it) }
                }.onFailure {
                    if (it is CancellationException) throw it
                }
            }
            intent(ReselectCounselorViewModelContainerClosure1x2(this@ReselectCounselorViewModel))
        }
    )

    fun onclickCloseBtn() {
        intent(ReselectCounselorViewModelOnclickCloseBtnClosure())
    }

    fun onclickOkBtn() {
        intent {
            EventLogger.sendEventLog("ai_click_counselor_ok_btn")
            // An exception in the lookups or the encoding is caught here, and then no side effect
            // is posted at all.
            runCatching {
                // Rebuild the counsel for the currently selected counselor style
                val counsel: Counsel = when (val counsel = state.counsel) {
                    is Counsel.History -> {
                        // first() takes only the flow's first emission, so this is a one-shot
                        // read. A null result skips the local lookup.
                        val questionUserContent = databaseRepository.getContentIdById(counsel.questionUserContentId).first()
                        // The content id is converted with toInt and matched against the selected
                        // style's id. A missing content or transaction gives null, which leads to
                        // the Remote branch below.
                        val bookTraId =  questionUserContent?.contentId?.let {
                            databaseRepository.getContentTrasaction(
                                it.toInt(),
                                state.selectedTypedStyle.id
                            )?.id?.toInt()
                        }

                        // Prefer the local content, else fall back to asking the question remotely
                        if (bookTraId != null) {
                            Counsel.Local(
                                questionContentId = bookTraId,
                                typedStyleId = state.selectedTypedStyle.id
                            ).apply {
                                CLog.d("JDOE_0903","local id = $bookTraId")
                            }
                        } else {
                            // Without a stored question, the remote request carries an empty
                            // string.
                            Counsel.Remote(
                                question = questionUserContent?.question ?: "",
                                typedStyleId = state.selectedTypedStyle.id,
                            )
                        }
                    }

                    is Counsel.Local -> databaseRepository.getContentTrasaction(
                        counsel.questionContentId,
                        state.selectedTypedStyle.id
                    )?.id?.toInt()?.let {
                        // This is reached only when a transaction exists for the new style.
                        // Otherwise the whole when yields null and falls back to
                        // Counsel.Unspecified.
                        Counsel.Local(
                            questionContentId = it,
                            typedStyleId = state.selectedTypedStyle.id
                        )
                    }

                    is Counsel.Interpret -> Counsel.Interpret(
                        typedStyleId = state.selectedTypedStyle.id,
                        question = counsel.question,
                        itemId = counsel.itemId,
                        subjectCode = counsel.subjectCode
                    )

                    is Counsel.Remote -> Counsel.Remote(
                        question = counsel.question,
                        typedStyleId = state.selectedTypedStyle.id,
                    )

                    else -> null
                } ?: Counsel.Unspecified

                // For example, a History with no local match is encoded here as a Remote carrying
                // the selected style id.
                Json.encodeToString(Counsel.serializer(), counsel)
            }.onSuccess {
                postSideEffect(SideEffect.NavigateToResponse(it))
            }
        }
    }

}
