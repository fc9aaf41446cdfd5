/*
 * Holds one shared DefaultValue, which Java callers can reach as a static member.
 */
package lib.page.core

object DefaultHolder {

    @JvmStatic val instance = DefaultValue()
}
