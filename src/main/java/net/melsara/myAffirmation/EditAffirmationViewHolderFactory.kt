/*
 * Creates edit-screen view holders through GeneralViewHolder.create from the parent and view type,
 * binding each one to the activity's shared view model.
 */
package net.melsara.myAffirmation

import android.view.ViewGroup
import lib.page.core.GalleryItem
import lib.page.core.util.GeneralViewHolder

class EditAffirmationViewHolderFactory(val activity: EditUserAffirmationActivity) :
    (Int, ViewGroup) -> GeneralViewHolder<GalleryItem> {
    override fun invoke(viewType: Int, parent: ViewGroup): GeneralViewHolder<GalleryItem> {
        return GeneralViewHolder.create(parent, viewType, activity.viewModel)
    }
}
