/*
 * Starts EditBGActivity with a string under the "data" key and hands back the Int it returns.
 */
package net.melsara.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import net.melsara.setting.background.EditBGActivity

class EditBGContract : ActivityResultContract<String, Int>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, EditBGActivity::class.java).apply {
            putExtra("data", input)
        }
    }
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        // Returns 0 when the activity is cancelled, returns no intent, or sets no "result" extra.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            val data = intent.getIntExtra("result",0)
            data
        } else {
            0
        }
    }
}
