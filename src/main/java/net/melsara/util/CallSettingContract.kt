/*
 * Launches SettingActivity with the current content string and turns its reply into an Int for the
 * caller through the Activity Result API.
 */
package net.melsara.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import net.melsara.setting.SettingActivity

class CallSettingContract : ActivityResultContract<String, Int>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, SettingActivity::class.java).apply {
            putExtra("current_content", input)
        }
    }
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        // A cancel, a missing intent and a reply without a "result" extra all yield 0, so callers
        // cannot tell them apart.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            val data = intent.getIntExtra("result",0)
            data
        } else{
            0
        }
    }
}
