/*
 * Reacts to edit-screen UI states from a suspend callback. A saved state packs the content into
 * WorkManager input data, enqueues a one-time MyContentWorker request, returns RESULT_OK with
 * result extra 1 and closes the activity. An item-click state opens the paging gallery at the
 * clicked image, using the view model's current gallery list.
 */
package net.melsara.myAffirmation

import android.app.Activity
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import lib.page.core.BaseApplication2
import lib.page.core.gallery.PagingGalleryActivity
import lib.page.core.gallery.PagingViewModel
import net.melsara.util.MyContentWorker

class EventHandler(
    private val activity: EditUserAffirmationActivity
) : suspend (EditUserAffirmationViewModel.UiState) -> Unit {

    override suspend fun invoke(uiState: EditUserAffirmationViewModel.UiState) {
        when (val state = uiState) {
            is EditUserAffirmationViewModel.UiState.ContentSaved -> {
                val builder = Data.Builder()
                    .apply {
                        val content = state.data
                        putString("image1", content.image1)
                        putString("image2", content.image2)
                        putString("image3", content.image3)
                        putString("image4", content.image4)
                        putString("image5", content.image5)
                        putString("main_content", content.mainContent)
                        // The subtitle is stored under the sub_content1 key.
                        putString("sub_content1", content.subTitle)
                        putInt("id", content.id)
                        putInt("category_code", content.categoryCode)
                    }
                val request = OneTimeWorkRequest.Builder(MyContentWorker::class.java)
                    .setInputData(builder.build())
                    .build()
                // The application context is used, so the queued work does not depend on this
                // activity, which finishes two steps later.
                WorkManager.getInstance(BaseApplication2.appContext)
                    .enqueue(request)
                val data = Intent().apply {
                    putExtra("result", 1)
                }
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            is EditUserAffirmationViewModel.UiState.ItemClicked -> {
                // Last matching position wins; stays 0 when nothing matches
                var startIndex = 0
                // Items are compared with equals, so a distinct instance with equal fields also
                // matches; for example, a clicked item equal to positions 1 and 3 gives a start
                // index of 3.
                activity.viewModel.galleryItemList.value.forEachIndexed { index, galleryItem ->
                    if (galleryItem == state.data) {
                        startIndex = index
                    }
                }
                val intent = Intent(activity, PagingGalleryActivity::class.java).apply {
                    putExtra("start_index", startIndex)
                    // The list is rebuilt as an ArrayList of image-only paging items in the same
                    // order as the gallery, so start_index points at the same image.
                    putExtra("list", ArrayList<PagingViewModel.PagingItem>(activity.viewModel.galleryItemList.value.map { PagingViewModel.PagingItem(it.image) }))
                }
                activity.startActivity(intent)
            }
        }
    }
}
