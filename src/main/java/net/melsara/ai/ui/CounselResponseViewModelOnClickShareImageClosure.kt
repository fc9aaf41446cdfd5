package net.melsara.ai.ui

import lib.page.core.b
import lib.page.core.r94
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * Logs the share event, then asks the screen to share an image; state stays unchanged.
 */
internal class CounselResponseViewModelOnClickShareImageClosure : suspend (r94<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: r94<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_response_share_image")
        syntax.b(SideEffect.ShareImage)
    }
}
