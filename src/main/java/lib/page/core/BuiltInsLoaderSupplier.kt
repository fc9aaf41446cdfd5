/*
 * Finds a BuiltInsLoader implementation through Java's ServiceLoader, using the interface's own
 * class loader, and serves as the lazy initializer for BuiltInsLoader.instance.
 */
package lib.page.core

import java.util.ServiceLoader

class BuiltInsLoaderSupplier : LambdaBase(0), Function0<BuiltInsLoader> {
    override fun invoke(): BuiltInsLoader {
        // Only the first registered provider is used; when none is found, error throws
        // IllegalStateException, so reading instance fails.
        return ServiceLoader.load(
            BuiltInsLoader::class.java,
            BuiltInsLoader::class.java.classLoader,
        ).firstOrNull() ?: error("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
    }

    companion object {
        @JvmField
        val INSTANCE: BuiltInsLoaderSupplier = BuiltInsLoaderSupplier()
    }

}
