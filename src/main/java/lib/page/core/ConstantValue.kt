/*
 * Wraps a constant value. Two constants are equal when their wrapped values are equal, whatever
 * their subclass.
 */
package lib.page.core

abstract class ConstantValue<out T>(open val value: T) {
    abstract fun getType(module: ModuleDescriptor): KotlinType2

    final override fun equals(other: Any?): Boolean = this === other || value == (other as? ConstantValue<*>)?.value

    final override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value.toString()
}
