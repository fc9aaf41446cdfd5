/*
 * Feeds the repository's commentary-button flag into the setting screen's state: the flow is
 * collected on the IO dispatcher and each value becomes isChecked through an Orbit reduce.
 */
package net.melsara.setting.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ShowCommentaryCollector(
    private val viewModel: ShowCommentarySettingViewModel
) {
    suspend fun SimpleSyntax<ShowCommentarySettingViewModel.State, ShowCommentarySettingViewModel.Event>.collect() {
        // Errors from the repository flow are swallowed; the state keeps its last value.
        viewModel.systemRepository.showCommentaryButton
            .catch { }
            .flowOn(Dispatchers.IO)
            .collectLatest {
                // collectLatest cancels an unfinished reduce when a newer value arrives, so the
                // last emitted flag wins.
                reduce { state.copy(isChecked = it) }
            }
    }
}
