/*
 * Handles the download-image action by sending an event log and then posting the DownloadImage
 * side effect, with no change to state; the download runs wherever that effect is observed.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelOnClickDownloadImageClosure : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(r: SimpleSyntax<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_response_download_image")
        r.postSideEffect(SideEffect.DownloadImage)
    }
}
