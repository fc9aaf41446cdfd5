package lib.page.core

/**
 * Inserts [element] at [index] into the list it is invoked with.
 */
class ListInsertMutation(val index: Int?, val element: Any?) : Function1<MutableList<Any?>, Unit> {
    override fun invoke(list: MutableList<Any?>) {
        // A null index throws NullPointerException. An index outside 0..size throws, and index ==
        // size appends.
        list.add(index!!, element)
    }
}
