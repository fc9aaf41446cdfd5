/*
 * Holds a list of transitions and writes them as JSON with an "items" list and type "set". Its
 * hash is the class hash plus the sum of the item hashes.
 */
package lib.page.core

import org.json.JSONException
import org.json.JSONObject

/**
 * A set of transitions, serialized with the type "set".
 *
 * @property items The list of transition definitions.
 */
class ItemSet(
    val items: List<DivTransition>
) : JsonConvertible {

    var cachedTypeHash: Int? = null
    var cachedHash: Int? = null

    fun computeHash(): Int {
        cachedHash?.let { return it }
        // The sum ignores item order, and the hash is cached on the first call and never
        // recomputed.
        var h = cachedTypeHash ?: ItemSet::class.hashCode().also { cachedTypeHash = it }
        h += items.sumOf { it.computeHash() }
        cachedHash = h
        return h
    }

    @Throws(JSONException::class)
    override fun toJson(): JSONObject = JSONObject().apply {
        JsonWriters.writeList(this, "items", items)
        JsonWriters.writeValue(this, "type", "set", IdentityFunction2.INSTANCE)
    }

    companion object {
        val SEED = IndexedLambda(22)
    }
}
