/*
 * Click handler that passes the item's category code to the fragment's clickCategory callback; a
 * null item, content, code or callback makes it do nothing.
 */
package net.melsara.main

import android.view.View
import net.melsara.data.ScreenItem

/**
 * カテゴリクリックリスナー
 */
internal class CategoryClickListener(
    private val item: ScreenItem?,
    private val fragment: MagnifyContentFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        item?.localContent?.categoryCode?.also {
            fragment.clickCategory?.invoke(it)
        }
    }
}
