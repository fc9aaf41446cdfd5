/*
 * Pairs a Div2View with a mutable dirty flag and a list of pending items.
 */
package lib.page.core

import com.yandex.div.core.view2.Div2View

internal class Div2ViewTracker(val view: Div2View) {
    var dirty = false
    val pendingItems = ArrayList<Any>()
}
