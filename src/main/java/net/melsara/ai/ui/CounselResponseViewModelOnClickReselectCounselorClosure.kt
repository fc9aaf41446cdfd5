/*
 * Runs as an Orbit intent body for a reselect-counselor click: it logs an event whose name ends
 * with the held style's id, then posts a navigation side effect built from the current counsel and
 * that style.
 */
package net.melsara.ai.ui

import kotlinx.serialization.json.Json
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State
import net.melsara.ai.ui.parameter.Counsel

internal class CounselResponseViewModelOnClickReselectCounselorClosure(
    private val typedStyle: TypedStyle
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_response_reselct_" + typedStyle.id)
        // Both arguments are sent as JSON strings, so whatever receives them must decode them with
        // the same Counsel and TypedStyle serializers.
        syntax.postSideEffect(SideEffect.NavigateToRequestReselectCounselor(
            Json.encodeToString(Counsel.serializer(), syntax.state.counsel),
            Json.encodeToString(TypedStyle.serializer(), typedStyle)
        ))
    }
}
