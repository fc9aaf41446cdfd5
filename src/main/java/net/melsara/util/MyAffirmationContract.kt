/*
 * Opens EditUserAffirmationActivity to edit an existing AffirmationItem, passed under "data", and
 * returns the Int result it reports.
 */
package net.melsara.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import net.melsara.data.AffirmationItem
import net.melsara.myAffirmation.EditUserAffirmationActivity

class MyAffirmationContract : ActivityResultContract<AffirmationItem, Int>() {
    override fun createIntent(context: Context, input: AffirmationItem): Intent {
        return Intent(context, EditUserAffirmationActivity::class.java).apply {
            putExtra("data", input)
        }
    }
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        // A cancel, no intent or no "result" extra all come back as 0.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getIntExtra("result",0)
        } else {
            0
        }
    }
}
