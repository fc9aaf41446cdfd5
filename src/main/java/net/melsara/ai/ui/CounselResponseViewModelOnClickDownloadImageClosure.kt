package net.melsara.ai.ui

import lib.page.core.CoroutineScope2
import lib.page.core.postSideEffect
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelOnClickDownloadImageClosure : suspend (CoroutineScope2<State, SideEffect>) -> Unit {
    /**
     * The log is sent first, then the UI is asked to save the image through a side effect.
     */
    override suspend fun invoke(r: CoroutineScope2<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_response_download_image")
        r.postSideEffect(SideEffect.DownloadImage)
    }
}
