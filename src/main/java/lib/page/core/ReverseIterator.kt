package lib.page.core

internal class ReverseIterator<T>(
    private val list: IndexedList<T>,
) : Iterator<T> {

    override fun hasNext(): Boolean = iteratorIndex > 0

    /**
     * Yields elements from index 0 upward, since index equals size minus the remaining count.
     */
    override fun next(): T = list[list.size() - iteratorIndex--]

    private var iteratorIndex: Int = list.size()
}
