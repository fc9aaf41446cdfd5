/*
 * Base for package fragments whose subclasses must supply the member scope.
 */
package lib.page.core

abstract class PackageFragmentBase(
        fqName: FqName,
        storageManager: StorageManager,
        module: ModuleDescriptor
) : PackageFragmentDescriptorBase(module, fqName) {
    abstract fun getMemberScope(): MemberScope
}
