/*
 * A no-argument function that builds a new ModuleProvider from the source's first and second
 * values on each call.
 */
package lib.page.core

class ModuleProviderFactory(private val source: ProviderSource) : LambdaBase(0), NoArgFunction {

    override fun invoke(): Any = ModuleProvider(source.first, source.second)
}
