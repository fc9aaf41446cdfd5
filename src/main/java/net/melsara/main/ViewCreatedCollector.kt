/*
 * Watches one Boolean preference and rebuilds the fragment's image strip from the item's content
 * each time it emits. invoke wraps the preference in a callback flow that registers a
 * PreferenceChangeListener for the key and sends the current value at once. The flow is collected
 * only while the view lifecycle is at least started. When the flag is on and the content has a
 * first image, it builds up to five image URLs, inflates one view per URL into fieldImage and
 * gives their count labels to a scroll listener. Otherwise it hides the scroll container, and null
 * content leaves everything unchanged.
 */
package net.melsara.main

import android.view.View
import android.widget.TextView
import androidx.lifecycle.flowWithLifecycle
import androidx.preference.PreferenceManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import net.melsara.category.CategoryViewModel
import net.melsara.data.ScreenItem

internal class ViewCreatedCollector(
    private val fragment: MagnifyContentFragment,
    private val key: String,
    private val item: ScreenItem?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callbackFlow<Boolean> {
            val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
            val listener = PreferenceChangeListener(key, this)
            prefs.registerOnSharedPreferenceChangeListener(listener)
            // Seeds the flow with the stored value, defaulting to true when the key is unset, so
            // the images show before any change happens.
            trySend(prefs.getBoolean(key, true))

            // Keeps the flow open until collection stops, then unregisters the listener so the
            // preferences no longer hold it.
            awaitClose {
                prefs.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
            .catch {
                // エラーは無視する
            }
            .flowOn(Dispatchers.Default)
            // 画面のStartedで収集
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collect { enable ->
                item?.localContent?.content?.also { content ->
                    if (!content.image1.isNullOrEmpty() && enable) {
                        // A missing category code falls back to 1001 before the my-list check.
                        val categoryCode = item.localContent?.categoryCode ?: 1001
                        val isMyCategory = CategoryViewModel.isMyListCategory(categoryCode)
                        fragment.binding.scroll.visibility = View.VISIBLE
                        val imageUrls = mutableListOf<String>()
                        val countViews = mutableListOf<TextView>()
                        content.image1?.let { imageUrls.add(fragment.getUrl(isMyCategory, it)) }
                        content.image2?.let { imageUrls.add(fragment.getUrl(isMyCategory, it)) }
                        content.image3?.let { imageUrls.add(fragment.getUrl(isMyCategory, it)) }
                        content.image4?.let { imageUrls.add(fragment.getUrl(isMyCategory, it)) }
                        content.image5?.let { imageUrls.add(fragment.getUrl(isMyCategory, it)) }
                        // Clearing first means each new emission replaces the images instead of
                        // adding to them.
                        fragment.binding.fieldImage.removeAllViews()
                        imageUrls.forEachIndexed { i, _ ->
                            val holder = fragment.inflateImageLayout( i, imageUrls, isMyCategory)
                            val countText = holder.textCount
                            countViews.add(countText)
                            fragment.binding.fieldImage.addView(holder.root)
                        }
                        fragment.binding.scroll.setOnScrollChangeListener(TextFadeScrollListener(Ref.ObjectRef<List<TextView>>().apply { element = countViews }))
                    } else {
                        fragment.binding.scroll.visibility = View.GONE
                    }
                }
            }
    }
}
