/*
 * Collects Boolean flow values and applies each one to the visibility of the fragment's commentary
 * view.
 */
package net.melsara.main

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class CommentaryVisibilityCollector(
    private val fragment: MagnifyContentFragment,
    private val commentaryType: MainItemAdapter.CommentaryType,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.viewCommentary.visibility =
            when (commentaryType) {
                // The Unspecified commentary type hides the view whatever value arrives; for any
                // other type, true shows the view and false hides it.
                MainItemAdapter.CommentaryType.Unspecified -> View.GONE
                else -> when (value) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
    }
}
