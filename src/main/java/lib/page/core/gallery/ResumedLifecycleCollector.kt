/*
 * Ties the partial-access banner to the fragment's view lifecycle, so that the media access scope
 * is re-read every time the view becomes resumed.
 */
package lib.page.core.gallery

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import lib.page.core.util.MediaAccessScope
import lib.page.core.util.getMediaAccessScope

class ResumedLifecycleCollector(private val fragment: GalleryPhotoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle runs the block each time the view lifecycle reaches RESUMED and
        // suspends until that lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, {
            // The partial-access banner is shown only while media access is partial
            fragment.binding.partialAccess.visibility = when (fragment.requireContext().getMediaAccessScope()) {
                // Any other scope hides the banner.
                MediaAccessScope.Partial -> View.VISIBLE
                else -> View.GONE
            }
        })
    }
}
