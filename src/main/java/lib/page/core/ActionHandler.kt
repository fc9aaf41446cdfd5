/*
 * Declares handlers for a single action or an action with its items, plus one shared Preconditions
 * instance.
 */
package lib.page.core

interface ActionHandler {
    companion object {
        @JvmField
        val DEFAULT: Preconditions

        init {
            DEFAULT = Preconditions()
        }
    }

    fun handleActions(action: Action, actionList: List<ActionItem>)

    fun handleAction(action: Action)
}
