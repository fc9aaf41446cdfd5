package net.melsara.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * 수집한 viewModel 이벤트를 MainActivity 의 handleEvent 로 위임.
 */
class ViewModelEventCollector(
    private val activity: MainActivity,
) : FlowCollector<MainViewModel.UiState> {
    /**
     * Each collected state is passed straight to the activity, so ordering and threading follow
     * whatever collector invokes this.
     */
    override suspend fun emit(event: MainViewModel.UiState) {
        activity.handleEvent(event)
    }
}
