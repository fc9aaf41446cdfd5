/*
 * Holds the scope, stored values, functions and warning sender an evaluation reads, and exposes
 * the ScopeImpl as a plain Scope.
 */
package lib.page.core

class EvaluationContext(
    scope: ScopeImpl?,
    storedValueProvider: DispatchCallback,
    functionProvider: FunctionProvider,
    warningSender: WarningSender
) {
    val scope: Scope? = scope
    val storedValues: DispatchCallback = storedValueProvider
    val functions: FunctionProvider = functionProvider
    val warnings: WarningSender = warningSender
}
