package lib.page.core

import android.view.View

/**
 * A helper class to bind the focusUp attribute of a View.
 */
class FocusUpBinder(
    val view: View,
    val idMapper: ViewIdProvider
) : Function1<String, Unit> {
    /**
     * Maps the string id to a view id through idMapper before setting it.
     */
    override fun invoke(id: String) {
        view.nextFocusUpId = idMapper.resolveId(id)
    }
}
