/*
 * Pairs an action handler and an item provider with a string-keyed map of registry items that is
 * synchronized and keeps insertion order.
 */
package lib.page.core

import java.util.Collections

public class ItemRegistry(
    @JvmField
    public val database: ActionHandler,
    @JvmField
    public val provider: ItemProvider
) {
    @JvmField
    public val entries: MutableMap<String, RegistryItem> = Collections.synchronizedMap(LinkedHashMap())
}
