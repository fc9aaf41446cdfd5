/*
 * Opens CategoryActivity, optionally preselecting a category code, and returns the Int that the
 * activity sends back under "result".
 */
package net.melsara.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import lib.page.core.util.CLog
import net.melsara.category.CategoryActivity

class CategoryContract : ActivityResultContract<Int?, Int>() {
    override fun createIntent(context: Context, input: Int?): Intent {
        return Intent(context, CategoryActivity::class.java)
            .apply {
                CLog.w("TAG_A_0212","categoryCode = "+input)
                // A null input leaves the extra out entirely, so CategoryActivity receives no
                // clickCategoryCode rather than a default value.
                if (input != null) {
                    putExtra("clickCategoryCode", input)
                }
            }
    }
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        // Anything but RESULT_OK with an intent maps to 0, as does a missing "result" extra.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getIntExtra("result",0)
        } else{
            0
        }
    }
}
