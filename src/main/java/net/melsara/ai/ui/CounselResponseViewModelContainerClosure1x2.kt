/*
 * Loads the counsel handed to the response screen and starts the work its kind needs. The counsel
 * JSON is read from the saved state handle, decoded, stored in state, then branched on by subtype.
 * History and Local collect repository flows, while Remote and Interpret update state, await
 * requestGptApi, then reduce again.
 */
package net.melsara.ai.ui

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.util.CLog
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State
import net.melsara.ai.ui.parameter.Counsel

internal class CounselResponseViewModelContainerClosure1x2(
    private val model: CounselResponseViewModel
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {

    override suspend fun invoke(r: SimpleSyntax<State, SideEffect>) {
        // Reading the arguments and decoding both sit inside runCatching, so a missing argument or
        // malformed JSON leaves counsel null, which skips the state update and every branch below.
        val counselResult = runCatching {
            Json.decodeFromString(
                Counsel.serializer(),
                CounselResponseFragmentArgs.fromSavedStateHandle(model.savedStateHandle).counselJson
            )
        }
        val counsel = counselResult.getOrNull()
        counsel?.run {
            r.reduce {
                state.copy(counsel = this@run)
            }
        }
        // Cancellation is passed on instead of being treated as a decoding failure
        counselResult.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        when (counsel) {
            is Counsel.History -> {
                // flowOn moves the query, the null filter and the catch onto the IO dispatcher,
                // while the collector still runs in the caller's context.
                model.databaseRepository.getOneQuestionUserContentById(counsel.questionUserContentId)
                    .filterNotNull()
                    .catch(CounselResponseViewModelContainerClosure1x2x1())
                    .flowOn(Dispatchers.IO)
                    .collect(CounselResponseViewModelContainerClosure1x2x2(model, r, counsel))
            }

            is Counsel.Local -> {
                r.reduce(CounselResponseViewModelContainerClosure1x2x3(counsel))

                // One reference is made per Local counsel and handed to the collector for every
                // emission of this flow.
                val sid = AtomicReference<Any?>()
                model.databaseRepository.getQuestionContent(counsel.questionContentId)
                    .catch(CounselResponseViewModelContainerClosure1x2x4())
                    .filterNotNull()
                    .collect(CounselResponseViewModelContainerClosure1x2x5(model, r, counsel, sid))
            }

            is Counsel.Remote -> {
                CLog.d("JDOE", "remote")
                r.reduce(
                    CounselResponseViewModelContainerClosure1x2x6(counsel)
                )
                // The reduce after this line waits until this suspending request returns.
                model.requestGptApi(counsel, r)
                r.reduce(CounselResponseViewModelContainerClosure1x2x7)
            }
            is Counsel.Interpret -> {
                r.reduce {
                    state.copy(
                        question = counsel.question
                    )
                }

                model.requestGptApi(counsel, r)

                // Reached only if requestGptApi returns without throwing, so every such Interpret
                // run ends with isOpinionFailed set to true.
                r.reduce {
                    state.copy(isOpinionFailed = true)
                }
            }
            else -> {}
        }
    }
}
