/*
 * Consumes the scroll flags. A true flag cancels _showAiGuideJob and hides fieldInfo, while false
 * leaves both unchanged.
 */
package net.melsara.ai.ui

import androidx.core.view.isVisible

internal class RequestCounselFragmentOnViewCreatedClosure6x2(
    private val fragment: RequestCounselFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(flag: Boolean) {
        if (flag) {
            // flag가 true이면 Job 취소하고 fieldInfo 숨김
            fragment._showAiGuideJob?.cancel()
            fragment.binding.fieldInfo.isVisible = false
        }
    }
}
