package lib.page.core

/**
 * 흐름 수집기 인터페이스
 *
 * 값을 하나씩 전달받는 수집 계약입니다.
 */
interface FlowCollector<T> {
    /**
     * 값을 전달합니다
     */
    suspend fun emit(value: T)
}
