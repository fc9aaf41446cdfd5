package lib.page.core

import kotlin.reflect.KProperty

/**
 * A property that is also callable with two arguments, with a matching getter as its child type.
 */
public interface ValueHolder2<D, E, V> : KProperty<V>, Function2<D, E, V> {
    interface Child<D, E, V> : KProperty.Getter<V>, Function2<D, E, V>{

    }

    fun getChild(): Child<D,E,V>
}
