/*
 * Ties an expression resolver to a variable controller and allows a single detach. Detaching needs
 * the resolver to be an ExpressionResolverImpl. It registers a ResolverCallback on that resolver's
 * controller and then calls update on the stored variables.
 */
package lib.page.core

class ExpressionRuntimeBinder(
    resolver: ExpressionResolver,
    private val variables: VariableController,
    private val stateHolder: StateHolder?,
    private val runtimeStore: RuntimeStore
) {
    private val resolver: ExpressionResolver
    private var active = true

    init {
        this.resolver = resolver
    }

    fun detach() {
        if (active) {
            active = false
            val impl = resolver as? ExpressionResolverImpl
            (impl ?: throw AssertionError("ExpressionRuntime must have ExpressionResolverImpl as expressionResolver.")).let {
                it.variableController.addObserver(ResolverCallback(it))
                variables.update()
            }
        }
    }
}
