/*
 * Opens GalleryPickerActivity and passes the activity's whole reply intent back, leaving it to the
 * caller to read the picked items from it.
 */
package net.melsara.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import lib.page.core.gallery.GalleryPickerActivity

class GalleryPickerContract : ActivityResultContract<Int?, Intent?>() {
    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        // A cancel or a missing intent gives null; any RESULT_OK reply is returned unchanged.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent
        } else null
    }
    override fun createIntent(context: Context, input: Int?): Intent {
        return Intent(context, GalleryPickerActivity::class.java).apply {
            // With a null input no "count" extra is set at all.
            if (input != null) {
                putExtra("count", input)
            }
        }
    }

}
