package lib.page.core

class DistinctFlow<T>(
    private val source: Flow<T>,
    private val keySelector: Function1<T, Any?>,
    private val areEquivalent: Function2<Any?, Any?, Boolean>
) : Flow<T> {
    override suspend fun collect(action: FlowCollector<T>) {
        // A private sentinel rather than null, so a null key can still be compared.
        var previousKey: Any? = UNINITIALIZED // Sentinel value marking that nothing was emitted yet

        source.collect { item ->
            val currentKey = keySelector(item)

            // Emit the item only if it's the first one or if the key is not equivalent to the previous one
            if (previousKey === UNINITIALIZED || !areEquivalent(previousKey, currentKey)) {
                previousKey = currentKey
                action.emit(item)
            }
        }
    }

}
