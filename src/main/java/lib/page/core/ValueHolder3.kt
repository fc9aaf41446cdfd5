/*
 * Holds either a string (kind 1) or an empty weak-keyed map (kind 0). toString returns the string
 * only for kind 1.
 */
package lib.page.core

import java.util.WeakHashMap

class ValueHolder3 {
    val kind:Int
    val value:Any

    constructor(value: String) {
        kind = 1
        this.value = value
    }

    constructor(){
        kind = 0
        this.value = WeakHashMap<Any, Any>()
    }

    override fun toString(): String {
        when(kind){
            1 -> { return value as String }
            else -> return super.toString()
        }
    }
}
