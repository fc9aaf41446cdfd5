/*
 * Gathers decoded elements into a mutable collection chosen by kind, and then returns that same
 * object as the result. builder, insert, builderSize and toResult all switch on the same kind and
 * cast to match. Any builder passed back in must therefore come from this instance's own
 * builder().
 */
package lib.page.core

/**
 * Serializer that builds an [ArrayList] for kind 0 and a [HashSet] for any other kind.
 */
class CollectionSerializer(
    eSerializer: TypeSerializer,
    private val kind: Int
) : BaseCollectionSerializer(eSerializer) {

    /**
     * The descriptor kind is 1 only when kind is 1; every other kind, including 0, maps to 0.
     */
    override val descriptor: TypeDescriptor = CollectionDescriptor(eSerializer.descriptor, if (kind != 1) 0 else 1)

    override fun builder(): Any {
        return when (kind) {
            0 -> ArrayList<Any?>()
            else -> HashSet<Any?>()
        }
    }

    override fun toBuilder(collection: Any?): Any? {
        throw NullPointerException()
    }

    override fun toResult(builder: Any?): Any? {
        return when (kind) {
            0 -> builder as ArrayList<*>
            else -> builder as HashSet<*>
        }
    }

    override fun builderSize(builder: Any?): Int {
        return when (kind) {
            0 -> {
                builder as ArrayList<*>
                builder.size
            }
            else -> {
                builder as HashSet<*>
                builder.size
            }
        }
    }

    /**
     * A list places the element at index. A set ignores index and keeps a duplicate element only
     * once, so its size can stay below the number of inserts.
     */
    override fun insert(index: Int, builder: Any?, element: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> (builder as ArrayList<Any?>).add(index, element)
            else -> (builder as HashSet<Any?>).add(element)
        }
    }
}
