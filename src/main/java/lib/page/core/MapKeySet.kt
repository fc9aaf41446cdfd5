/*
 * Presents the keys of an OrderedMap as a mutable set. Every read and write goes straight to the
 * backing map, so changes made through either are visible in the other. Bulk operations check
 * mutability first, then reuse the base-class loops, which call add, remove or contains once per
 * element.
 */
package lib.page.core

import java.io.Serializable

internal class MapKeySet<E> : AbstractMutableSet<E>, Serializable {
    private val backing: OrderedMap<E, *>

    /**
     * 빈 집합을 생성합니다.
     */
    constructor() : this(OrderedMap<E, Any>())

    /**
     * [Map]을 매핑 된 [Set]으로 만듭니다.
     * 집합 요소는 맵의 키입니다.
     */
    internal constructor(backing: OrderedMap<E, *>) : super() {
        this.backing = backing
    }

    override val size: Int get() = backing.count
    override fun clear() {
        backing.clear()
    }

    override operator fun contains(element: E): Boolean = backing.containsKey(element)
    /**
     * The element counts as added when addKey returns a non-negative index.
     */
    override fun add(element: E): Boolean = backing.addKey(element) >= 0
    override fun addAll(elements: Collection<E>): Boolean {
        backing.checkMutable()
        return super.addAll(elements)
    }

    override fun remove(element: E): Boolean {
        backing.checkMutable()
        // Finds the key's slot and removes that whole entry. A missing key leaves the map
        // untouched and the call returns false.
        val index = backing.indexOfKey(element)
        if (index < 0) return false
        backing.removeAt(index)
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkMutable()
        return super.retainAll(elements)
    }

    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun iterator() = lib.page.core.OrderedMapIterator(backing)

    companion object {
        val EMPTY = MapKeySet(OrderedMap.EMPTY)
    }
}
