/*
 * Callback that first shows the loading progress bar, then calls the view model's selectAll.
 */
package lib.page.core.gallery

import android.view.View

class SelectAllAction(private val activity: GalleryPickerActivity) : () -> Unit {
        override fun invoke() {
            activity.binding.loadingProgressBar.visibility = View.VISIBLE
            activity.viewModel.selectAll(activity)
        }
    }
