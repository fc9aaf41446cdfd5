/*
 * Drops values while predicate holds, then forwards every later value; state records that dropping
 * ended, so predicate is not called again.
 */
package lib.page.core

class DropWhileCollector<T>(
    @JvmField val state: SlideState,
    @JvmField val downstream: FlowCollector<T>,
    @JvmField val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (state.value || !predicate(value)) {
            state.value = true
            downstream.emit(value)
        }
    }
}
