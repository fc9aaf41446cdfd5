/*
 * Data class carrying an optional class name, null when none is given.
 */
package lib.page.core

data class ActivityFinishEvent (
    val className: String? = null
)
