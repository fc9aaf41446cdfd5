/*
 * Opens ThemeActivity and reads back an Int result; the Int? input is accepted but never put into
 * the intent.
 */
package net.melsara.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import net.melsara.category.theme.ThemeActivity

class CallThemeColorContract : ActivityResultContract<Int?, Int>() {
    override fun createIntent(context: Context, input: Int?): Intent {
        return Intent(context, ThemeActivity::class.java)
            .apply {
                // REORDER_TO_FRONT brings an existing ThemeActivity in the task to the front
                // instead of stacking a new instance on top.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
    }
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        // Anything other than RESULT_OK with an intent maps to 0.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            val data = intent.getIntExtra("result",0)

            data
        } else{
            0
        }
    }
}
