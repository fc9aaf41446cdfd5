/*
 * A short constant whose type is the built-in SHORT. Its toString renders 7 as "7.toShort()".
 */
package lib.page.core

class ShortValue(value: Short) : PrimitiveValue<Short>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType2 {
        return module.builtIns.getPrimitiveType(PrimitiveType.SHORT)
    }

    override fun toString(): String = "$value.toShort()"
}
