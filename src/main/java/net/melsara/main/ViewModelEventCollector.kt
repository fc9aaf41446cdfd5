package net.melsara.main

/**
 * 수집한 viewModel 이벤트를 MainActivity 의 handleEvent 로 위임.
 */
class ViewModelEventCollector(
    private val activity: MainActivity,
) : suspend (MainViewModel.UiState) -> Unit {
    /**
     * Each collected state is passed straight to the activity, so ordering and threading follow
     * whatever collector invokes this.
     */
    override suspend fun invoke(event: MainViewModel.UiState) {
        activity.handleEvent(event)
    }
}
