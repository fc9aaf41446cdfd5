/*
 * Shows the record layout, the save row and the integration row when isLogin is true, and sets
 * them to GONE otherwise. Null views are skipped.
 */
package net.melsara.category

import android.view.View
import kotlinx.coroutines.CoroutineScope

class SetVisibleCoroutine(
    val layoutRecord: View?,
    val isLogin: Boolean,
    val rowSave: View?,
    val rowIntegration: View?
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        layoutRecord?.visibility = if (isLogin) View.VISIBLE else View.GONE
        rowSave?.visibility = if (isLogin) View.VISIBLE else View.GONE
        // Returns null when rowIntegration is null, otherwise Unit.
        return rowIntegration?.setVisibility(if (isLogin) View.VISIBLE else View.GONE)
    }
}
