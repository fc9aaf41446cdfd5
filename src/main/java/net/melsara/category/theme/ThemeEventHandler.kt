/*
 * Turns view-model events into activity actions: two events launch the activity's picker or edit
 * contracts, and a user pick opens MainActivity with an extra asking for the background colour
 * picker.
 */
package net.melsara.category.theme

import android.content.Intent
import net.melsara.category.ThemeViewmodel
import net.melsara.category.ThemeViewmodel.ViewEvent.AddGalleryEvent
import net.melsara.category.ThemeViewmodel.ViewEvent.EditGalleryEvent
import net.melsara.category.ThemeViewmodel.ViewEvent.UserPickEvent
import net.melsara.main.MainActivity

class ThemeEventHandler(
    private val activity: ThemeActivity,
) : suspend (ThemeViewmodel.ViewEvent) -> Unit {
    override suspend operator fun invoke(event: ThemeViewmodel.ViewEvent) {
        when (event) {
            is AddGalleryEvent -> {
                activity.pickerContract.launch(null)
            }

            is EditGalleryEvent -> {
                activity.editContract.launch("")
            }

            is UserPickEvent -> {
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("showDialogColorPicker_BG", true)
                // Brings an existing MainActivity instance forward instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                activity.startActivity(intent)
            }
        }
    }
}
