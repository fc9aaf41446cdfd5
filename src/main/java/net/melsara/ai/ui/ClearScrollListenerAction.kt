package net.melsara.ai.ui

import androidx.core.widget.NestedScrollView

/**
 * 스크롤 이벤트 리스너를 해제하는 함수형 액션입니다.
 */
internal class ClearScrollListenerAction(
    private val fragment: RequestCounselFragment,
) : () -> Unit {
    /**
     * Removes the listener so the scroll view no longer sends to a closed producer.
     */
    override fun invoke() {
        // 스크롤 리스너 해제
        fragment.binding.nestedScrollView.run {
            setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        }
    }
}
