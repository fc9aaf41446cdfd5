/*
 * Declares a loader that builds a PackageFragmentProvider, plus one shared instance resolved
 * lazily from BuiltInsLoaderSupplier on first access.
 */
package lib.page.core

interface BuiltInsLoader {

    fun createPackageFragmentProvider(
        storageManager: StorageManager,
        module: ModuleDescriptor,
        classDescriptorFactories: Iterable<ClassDescriptorFactory>,
        platformDependentDeclarationFilter: ClassDescriptorFilter,
        additionalClassPartsProvider: AdditionalClassPartsProvider,
        isFallback: Boolean
    ): PackageFragmentProvider

    companion object {
        /**
         * PUBLICATION mode lets racing first readers each run the supplier, but all of them then
         * see the same first published result.
         */
        val instance: BuiltInsLoader by lazy(LazyThreadSafetyMode.PUBLICATION, BuiltInsLoaderSupplier.INSTANCE)
    }
}
