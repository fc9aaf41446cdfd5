/*
 * Wraps an ad item list as a function that returns it.
 */
package lib.page.core

import java.util.ArrayList

internal class ItemsProvider(
    private val items: ArrayList<AdItem>
) : () -> List<AdItem> {
    override fun invoke(): List<AdItem> = items
}
