/*
 * Wraps a stored renderer call as a function of a list of images; invoking it ignores the images
 * and calls renderer.c with the captured arguments.
 */
package lib.page.core

import android.graphics.drawable.Drawable
import android.view.View

class RenderCallback(
    val renderer: AdRenderer<View?>,
    val anchorView: View?,
    val settings: AdParams?,
    val placeholder: Drawable?,
    val items: List<AdItem2>,
    val secondaryItems: List<AdItem2>
) : Function1<List<Image>, Unit> {
    override fun invoke(images: List<Image>) {
        // 전달된 값은 사용하지 않고 렌더링만 진행
        renderer.c(anchorView, settings, placeholder, items, secondaryItems)
    }
}
