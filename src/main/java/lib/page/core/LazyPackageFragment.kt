/*
 * Package fragment whose scope lookup always returns the shared default Scope instance.
 */
package lib.page.core

class LazyPackageFragment(
    module: Module,
    fqName: FqName
) : PackageFragment(module, fqName) {

    override fun getScope(): Scope = Scope.Default.INSTANCE
}
