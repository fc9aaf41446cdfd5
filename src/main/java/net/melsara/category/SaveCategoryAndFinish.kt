/*
 * Runs the view model's saveCategorys on the IO dispatcher, then sets an OK result carrying extra
 * "result" = 1 and finishes the activity.
 */
package net.melsara.category

import kotlinx.coroutines.Dispatchers
import android.app.Activity.RESULT_OK
import android.content.Intent
import kotlinx.coroutines.withContext

class SaveCategoryAndFinish(private val activity: CategoryActivity) {
    suspend operator fun invoke() {
        // withContext suspends until the save returns, so the result and finish always come after
        // it.
        withContext(Dispatchers.IO) { SaveCategoryAction(activity).invoke() }
        activity.setResult(RESULT_OK, Intent().apply {
            putExtra("result", 1)
        })
        activity.finish()
    }

    class SaveCategoryAction(private val activity: CategoryActivity) {
        suspend operator fun invoke() {
            activity.viewModel.saveCategorys()
        }
    }
}
