package lib.page.core

/**
 * A value holder that is also callable with two arguments, with a matching child type.
 */
public interface ValueHolder2<D, E, V> : ValueHolder<V>, Function2<D, E, V> {
    interface Child<D, E, V> : ValueHolder.Child<V>, Function2<D, E, V>{

    }

    fun getChild(): Child<D,E,V>
}
