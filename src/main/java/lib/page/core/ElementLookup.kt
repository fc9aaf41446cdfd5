package lib.page.core

import java.util.concurrent.ConcurrentHashMap

/**
 * This one key stores the alternative-name map in each descriptor's cache entry.
 */
val cacheKey: SchemaCache.CacheKey<Map<String, Int>> = SchemaCache.CacheKey<Map<String, Int>>()

/**
 * Returns the index of the element with the given [name], or -3 if there is none.
 * When alternative names are enabled, unknown names are looked up in a map built
 * once per descriptor and kept in the codec's cache.
 */
fun getElementIndex(name: String, descriptor: SerialDescriptor, json: JsonCodec): Int {
    validateDescriptor(descriptor, json)
    val elementIndex = descriptor.elementIndex(name)
    // -3 means unknown. Alternative names are consulted only for unknown names, and only when
    // enabled.
    if (elementIndex != -3 ||
        !json.configuration.useAlternativeNames
    ) return elementIndex
    val cache = json.internalCache
    val lookup = AlternativeNamesBuilder(descriptor, json)
    // On a cache miss the map is built and stored under the descriptor. The per-descriptor map is
    // created on first use.
    val deserialized = cache.get(descriptor, cacheKey) ?: lookup.invoke().also {
        val map = cache.map
        var perDescriptor = map[descriptor]
        if (perDescriptor == null) {
            perDescriptor = ConcurrentHashMap(2)
            map[descriptor] = perDescriptor
        }
        perDescriptor[cacheKey] = it
    }
    return deserialized[name] ?: -3
}

fun getElementIndexOrThrow(descriptor: SerialDescriptor, json: JsonCodec, name: String, suffix: String): Int {
    val index = getElementIndex(name, descriptor, json)
    // Produces, for example, "Foo does not contain element with name 'x'" followed by suffix.
    if (index == -3) throw DecodingException(descriptor.serialName + " does not contain element with name '" + name +'\''+ suffix)
    return index
}

fun validateDescriptor(descriptor: SerialDescriptor, json: JsonCodec) {
    if (descriptor.kind == SealedState.Idle) {
        json.configuration
    }
}
