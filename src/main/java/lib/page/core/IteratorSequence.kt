/*
 * Pairs each element with its index, using a fresh iterator from the factory on every iterator()
 * call.
 */
package lib.page.core

internal class IteratorSequence<out T>(private val iteratorFactory: Function0<Iterator<T>>) : Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> {
        return IndexedIterator(iteratorFactory.invoke())
    }
}
