/*
 * Keeps, in order, the elements that are instances of a runtime class; nulls never match.
 */
package lib.page.core

fun List<*>.filterInstances(type: Class<*>): ArrayList<Any?> {
    val res = ArrayList<Any?>()
    for (elem in this) {
        if (type.isInstance(elem)) {
            res.add(elem)
        }
    }
    return res
}
