package lib.page.core.gallery

import android.content.Intent

internal fun GalleryPickerActivity.openPagingGallery(event: GalleryViewModel.Event): Intent {
    val activity = this
    return Intent(activity, PagingGalleryActivity::class.java).run {
        activity.viewModel.run {
            val selected = selectedGalleries.value
            // Images are loaded in steps of 100 until the expanded item is included or the album ends.
            var limit = 100
            var data = GalleryQuery.queryImageUris(
                activity,
                bucketId = albumId.value,
                offset = 0,
                size = limit
            )
            // The event must be ExpandClicked or the cast throws. For an item at position 180 of
            // 250 images, 100 paths come back without it, the limit rises to 200, and the item is
            // found. For a missing item, 300 returns 250 and the loop ends.
            while (data.indexOf((event as GalleryViewModel.Event.ExpandClicked).data) < 0 && data.size >= limit) {
                limit += 100
                data = GalleryQuery.queryImageUris(activity, bucketId = albumId.value, offset = 0, size = limit)
            }
            putExtra(
                "start_index",
                data.indexOf(event.data)
            )
            putExtra("list",
                ArrayList(data.map {
                    // An item is marked selected when any selected gallery entry has exactly this
                    // path.
                    val any = selected.find { s -> s.path == it }
                    PagingViewModel.PagingItem(
                        path = it,
                        isSelected = any != null
                    )
                })
            )
        }
    }.run {
        activity.galleryPagingLauncher.launch(this)
        this
    }
}
