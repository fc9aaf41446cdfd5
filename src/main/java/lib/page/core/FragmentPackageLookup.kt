/*
 * A one-argument function that creates a package for an FqName through the owner's packageFactory.
 */
package lib.page.core

class FragmentPackageLookup(private val owner: PackageModule) : LambdaBase(1), OneArgFunction {

    override fun invoke(fqName: FqName): Any = owner.packageFactory.create(owner, fqName, owner.environment)
}
