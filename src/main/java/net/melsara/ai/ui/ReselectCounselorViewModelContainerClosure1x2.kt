package net.melsara.ai.ui

import kotlinx.serialization.json.Json
import org.orbitmvi.orbit.syntax.simple.reduce
import java.util.concurrent.CancellationException
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import net.melsara.ai.data.model.TypedStyle

// Reads the typed style JSON from the dialog arguments and reduces it into the state; failures other than cancellation are ignored.
internal class ReselectCounselorViewModelContainerClosure1x2(
    private val model: ReselectCounselorViewModel
) : suspend (SimpleSyntax<ReselectCounselorViewModel.State, ReselectCounselorViewModel.SideEffect>) -> Unit {
    /**
     * Reading the arguments and decoding the JSON run inside runCatching, so a missing argument or
     * malformed JSON leaves the state unchanged instead of crashing.
     */
    override suspend fun invoke(
        r: SimpleSyntax<ReselectCounselorViewModel.State, ReselectCounselorViewModel.SideEffect>
    ) {
        runCatching {
            ReselectCounselorDialogFragmentArgs.fromSavedStateHandle(model.savedStateHandle).typedStyleJson
        }.mapCatching {
            Json.decodeFromString(TypedStyle.serializer(), it)
        }.onSuccess {
            r.reduce(ReselectCounselorViewModelContainerClosure1x2x3x1(it))
        }.onFailure {
            // Cancellation is rethrown so the coroutine still stops; every other failure is
            // swallowed.
            if (it is CancellationException) throw it
        }
    }
}
