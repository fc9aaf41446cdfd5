/*
 * Opens the same EditUserAffirmationActivity as MyAffirmationContract, but with only a category
 * code string under "categoryCode" instead of a whole item.
 */
package net.melsara.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import net.melsara.myAffirmation.EditUserAffirmationActivity

class MyAffirmationContract2 : ActivityResultContract<String, Int>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, EditUserAffirmationActivity::class.java).apply {
            putExtra("categoryCode", input)
        }
    }
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        // Yields 0 unless the activity finishes with RESULT_OK and an intent; a missing "result"
        // extra is also 0.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            val data = intent.getIntExtra("result",0)
            data
        } else {
            0
        }
    }
}
