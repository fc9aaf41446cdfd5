/*
 * Holds one shared slot for a pair of reflected methods, empty until assigned.
 */
package lib.page.core

import java.lang.reflect.Method

object MethodCache {

    @JvmField
    var methodPair: MethodPair? = null

    class MethodPair(
        @JvmField val first: Method,
        @JvmField val second: Method
    )
}
