/*
 * Holds two insertion-ordered maps whose keys and values may be any object.
 */
package lib.page.core

import java.util.LinkedHashMap

class DualMapHolder {
    val primaryMap = LinkedHashMap<Any, Any>()
    val secondaryMap = LinkedHashMap<Any, Any>()
}
