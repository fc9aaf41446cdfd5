/*
 * Provides variables and observer registration by passing every call on to a VariableController.
 * Each lookup first hands the requested name to a handler.
 */
package lib.page.core

class VariableProviderImpl(
    private val variableController: VariableController,
    private val undeclaredHandler: VariableHandler
) : VariableProvider {
    override fun getVariable(name: String): Variable? {
        // The handler gets every requested name before the lookup, whether or not the controller
        // holds that variable.
        undeclaredHandler.invoke(name)
        return variableController.getVariable(name)
    }

    override fun subscribeChanges(observer: ChangeObserver) {
        variableController.subscribeChanges(observer)
    }

    override fun addVariableObserver(callback: VariableObserver) {
        variableController.addVariableObserver(callback)
    }

    override fun addChangeObserver(callback: ChangeObserver) {
        variableController.addChangeObserver(callback)
    }

    override fun removeVariableObserver(callback: VariableObserver) {
        variableController.removeVariableObserver(callback)
    }

    override fun removeChangeObserver(callback: ChangeObserver) {
        variableController.removeChangeObserver(callback)
    }
}
