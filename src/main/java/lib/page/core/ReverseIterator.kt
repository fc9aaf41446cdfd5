package lib.page.core

internal class ReverseIterator<T>(
    private val list: IndexedList<T>,
) : Iterator<T> {

    override fun hasNext(): Boolean = iteratorIndex > 0

    /**
     * Yields elements from the last index downward, decrementing the index before each read.
     */
    override fun next(): T = list[--iteratorIndex]

    private var iteratorIndex: Int = list.size()
}
