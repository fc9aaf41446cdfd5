package lib.page.core.gallery

import android.content.Intent

internal fun GalleryPickerActivity.OpenPagingGalleryCoroutine(event: GalleryViewModel.Event): Intent {
    val h = this
    return Intent(h, PagingGalleryActivity::class.java).run {
        h.viewModel.run {
            val selected = selectedGalleries.value
            // Only the first 100 images of the album are passed, so an expanded item beyond them
            // gives start_index -1.
            val data = GalleryQuery.queryImageUris(
                h,
                bucketId = albumId.value,
                offset = 0,
                size = 100
            )
            // The cast throws ClassCastException unless event is ExpandClicked.
            putExtra(
                "start_index",
                data.indexOf((event as GalleryViewModel.Event.ExpandClicked).data)
            )
            putExtra("list",
                ArrayList(data.map {
                    // Selection is matched by path alone.
                    val any = selected.find { s -> s.path == it }
                    PagingViewModel.PagingItem(
                        path = it,
                        isSelected = any != null
                    )
                })
            )
        }
    }.run {
        // The Intent is returned after it has been launched.
        h.galleryPagingLauncher.launch(this)
        this
    }
}
