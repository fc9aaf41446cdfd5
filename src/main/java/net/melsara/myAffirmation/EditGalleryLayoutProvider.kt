package net.melsara.myAffirmation

import lib.page.core.AdapterItem
import net.melsara.R

/**
 * Every item gets the same gallery layout, whatever it holds.
 */
object EditGalleryLayoutProvider : (AdapterItem) -> Int {
    override fun invoke(item: AdapterItem) : Int{
        return R.layout.item_edit_gallery
    }
}
