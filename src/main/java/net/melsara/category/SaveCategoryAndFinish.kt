package net.melsara.category

import android.app.Activity.RESULT_OK
import android.content.Intent
import lib.page.core.uj0
import lib.page.core.withContext

class SaveCategoryAndFinish(private val activity: CategoryActivity) {
    suspend operator fun invoke() {
        // The save finishes before the result is set, so the caller never sees RESULT_OK ahead of
        // a finished save.
        withContext(uj0.c) { SaveCategoryAction(activity).invoke() }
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
