/*
 * Returns the owner module's built-in Any type on every call.
 */
package lib.page.core

class AnyTypeProvider(private val owner: ModuleDescriptorOwner) : Function0<SimpleType> {
    override fun invoke(): SimpleType {
        return owner.moduleDescriptor.builtIns.anyType
    }
}
