/*
 * Shows paged search results in a RecyclerView, one row per item. Each row gets a tag background,
 * icon and text colour chosen by the item's type, a content snippet trimmed around the current
 * query and highlighted, highlighted sub content, and an optional rounded image loaded with Glide.
 * The query is held in the adapter through updateQuery and read by bind each time a row is bound,
 * so it must be set before the rows are rebound. cutTextFromKeyword picks one or two sentences
 * around the first sentence that holds the query, and combineAndMeasureText shortens that window
 * when it runs over 85 characters.
 */
package net.melsara.ui.search.result

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lib.page.core.SearchItem
import lib.page.core.TextHighlighter
import lib.page.core.util.ViewExtensions
import net.melsara.R
import net.melsara.databinding.ItemResultRecyclerviewBinding

/**
 * The context passed in is used for the highlight colour and display metrics; the click callback
 * receives the bound item.
 */
class SearchResultAdapter(
    private val searchResultFragmentContext:Context,
    internal val onItemClickListener: (SearchItem) -> Unit
) : PagingDataAdapter<SearchItem, SearchResultAdapter.SearchResultViewHolder>(SearchItemsDiffCallback()){

    /**
     * Joins sentences[startIdx, endIdx) and, only when the result is longer than 85 characters,
     * shortens it. idx is the index of the keyword's sentence, and idx 0 means the keyword sits in
     * the first joined sentence.
     */
    private fun combineAndMeasureText(sentences: List<String>, startIdx: Int, endIdx: Int, idx: Int, str: String): String {
        var mergedText = sentences.subList(startIdx, endIdx).joinToString(" ")

        val res = mergedText.indexOf(str, ignoreCase = true)
        // "Near start" means found in the first half, and "near end" means at or past 80% of the
        // length.
        val isKeywordNearStart = res in 0..mergedText.length / 2
        val isKeywordNearEnd = res >= mergedText.length * 0.8
        if (mergedText.length > 85) {
            // Example: a 100-character text with the keyword at 60 is not near the start (60 >
            // 50), so it becomes "..." plus the text from the keyword on.
            if (idx == 0) {
                if (isKeywordNearEnd) mergedText = "..." + startTextFromKeyword(mergedText, str)
                else if (!isKeywordNearStart) mergedText = "..." + startTextFromKeyword(mergedText, str)
            } else {
                // For a later sentence, the text is kept whole with a leading "..." if the keyword
                // is in the first half. Otherwise the preceding sentence is dropped, which leaves
                // only the keyword's own sentence for both callers' windows.
                if (isKeywordNearStart) mergedText = "..." + mergedText
                else mergedText = sentences.subList(startIdx + 1, endIdx).joinToString(" ")
            }
        }
        return mergedText
    }

    /**
     * Returns the text from the keyword's first case-insensitive match, or the whole text if the
     * keyword is absent.
     */
    private fun startTextFromKeyword(text: String, keyword: String): String {
        val res = text.indexOf(keyword, ignoreCase = true)

        if (res == -1) return text
        val specialCharIndex = res - 1

        // Keep a quote mark that directly precedes the keyword
        if (specialCharIndex >= 0 && text[specialCharIndex] in charArrayOf('"', '\'', '\u2018', '\u2019')) {
            return text.substring(specialCharIndex).trimStart()
        }
        return text.substring(res).trimStart()
    }

    /**
     * Splits on whitespace that follows '.', '!' or '?', so the punctuation stays with its
     * sentence. An empty keyword matches the first sentence.
     */
    fun cutTextFromKeyword(text: String, keyword: String): String {
        val sentences = Regex("(?<=[.!?])\\s+").split(text)

        val res = sentences.indexOfFirst { it.contains(keyword, ignoreCase = true) }
        if (res == -1) return text

        // The 0 branch is checked first, so a single-sentence text takes it even though 0 is also
        // sentences.size - 1. The first sentence is paired with the next, the last with the one
        // before it, and any other with its predecessor.
        return when (res) {
            0 -> {
                if (sentences.size == 1) combineAndMeasureText(sentences, 0, 1, res, keyword)
                else combineAndMeasureText(sentences, 0, 2, res, keyword)
            }
            sentences.size - 1 -> {
                combineAndMeasureText(sentences, sentences.size - 2, sentences.size, res, keyword)
            }
            else -> {
                combineAndMeasureText(sentences, maxOf(0, res - 1), res + 1, res, keyword)
            }
        }
    }

    /**
     * Shared between updateQuery and bind. Rows already on screen keep the old highlight until
     * they are bound again.
     */
    private var query: String = ""
    fun updateQuery(newQuery: String) { query = newQuery }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        // getItem returns null for a placeholder position, and the holder is then left with
        // whatever it showed before.
        val item = getItem(position)
        item?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val binding = DataBindingUtil.inflate<ItemResultRecyclerviewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_result_recyclerview,
            parent,
            false
        )

        return SearchResultViewHolder(binding)
    }

    inner class SearchResultViewHolder(private val binding: ItemResultRecyclerviewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These maps share one set of keys and are built once per holder, on first use. A type
         * missing from them yields null entries.
         */
        private val drawableMap: Map<Int, Drawable?> by lazy {
            mapOf(
                1 to binding.root.context.getDrawable(R.drawable.bg_text_affirmation_tag),
                2 to binding.root.context.getDrawable(R.drawable.bg_text_quote_tag),
                1004 to binding.root.context.getDrawable(R.drawable.bg_text_mylist_tag),
                1005 to binding.root.context.getDrawable(R.drawable.bg_text_mylist_tag),
                1006 to binding.root.context.getDrawable(R.drawable.bg_text_mylist_tag),
                1007 to binding.root.context.getDrawable(R.drawable.bg_text_mylist_tag),
                1003 to binding.root.context.getDrawable(R.drawable.bg_text_quote_tag),
                1001 to binding.root.context.getDrawable(R.drawable.bg_text_affirmation_tag)
            )
        }

        private val iconMap: Map<Int, Drawable?> by lazy {
            mapOf(
                1 to binding.root.context.getDrawable(R.drawable.icon_tag_affirmation),
                2 to binding.root.context.getDrawable(R.drawable.icon_tag_quote),
                1004 to binding.root.context.getDrawable(R.drawable.icon_tag_goal),
                1005 to binding.root.context.getDrawable(R.drawable.icon_tag_todo),
                1006 to binding.root.context.getDrawable(R.drawable.icon_tag_idea),
                1007 to binding.root.context.getDrawable(R.drawable.icon_tag_thank),
                1003 to binding.root.context.getDrawable(R.drawable.icon_tag_quote),
                1001 to binding.root.context.getDrawable(R.drawable.icon_tag_affirmation)
            )
        }

        private val colorMap: Map<Int, ColorStateList?> by lazy {
            mapOf(
                1 to binding.root.context.getColorStateList(R.color.color_tag_affirmation),
                2 to binding.root.context.getColorStateList(R.color.color_tag_quote),
                1004 to binding.root.context.getColorStateList(R.color.color_tag_mylist),
                1005 to binding.root.context.getColorStateList(R.color.color_tag_mylist),
                1006 to binding.root.context.getColorStateList(R.color.color_tag_mylist),
                1007 to binding.root.context.getColorStateList(R.color.color_tag_mylist),
                1003 to binding.root.context.getColorStateList(R.color.color_tag_quote),
                1001 to binding.root.context.getColorStateList(R.color.color_tag_affirmation)
            )
        }
        /**
         * Sizes the request to imgBook's current width and height, so it must run after the view
         * is laid out; bind defers the call with post for that reason.
         */
        private fun loadImage(holder: SearchResultViewHolder, image1Url: String, roundingRadius: Int) {
            var width = holder.binding.imgBook.width
            var height = holder.binding.imgBook.height
            Glide.with(holder.binding.root.context)
                .load(image1Url)
                .override(width, height)
                .centerInside()
                .transform(RoundedCorners(roundingRadius))
                .into(holder.binding.imgBook)
        }

        fun bind(result: SearchItem) {
            // Type 100 takes its tag style from the sub type
            val effType = if(result.type == 100) result.subType else result.type
            // The tag background, icon and colour all come from the same effective type, so a
            // row's three tag parts always match each other.
            val drawableAffirmation = drawableMap[effType]

            val drawableIconAffirmation = iconMap[effType]

            val colorListAffirmation = colorMap[effType]

            binding.cons2.background = drawableAffirmation
            binding.ic1.background = drawableIconAffirmation
            binding.textSubjectName.setTextColor(colorListAffirmation)

            binding.textSubjectName.setText(result.subjectName)
            // cutTextFromKeyword runs before highlighting, so only the trimmed snippet carries
            // highlight spans; null content is treated as empty.
            val searchQueryColor = ContextCompat.getColor(searchResultFragmentContext, R.color.bg_high_light)

            binding.magnifyText.setText(
                TextHighlighter.highlight(
                    searchQueryColor,
                    cutTextFromKeyword(result.content ?: "", query),
                    query
                )
            )
            val subcontent:String? = result.subContent
            if(subcontent != null && subcontent.contains(query, ignoreCase = true) ){
                binding.textSubContent.text = TextHighlighter.highlight(searchQueryColor, subcontent, query)
            } else {
                binding.textSubContent.text = TextHighlighter.highlight(searchQueryColor, subcontent, query)
            }

            // Converts 6 units into pixels using the horizontal dpi over the default density of
            // 160. For example, an xdpi of 320 gives a radius of 12 pixels.
            val roundingRadius = Math.round(6 * (searchResultFragmentContext.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT))
            val imagePath:String? = result.imagePath
            imagePath?.let {
                binding.cons3.visibility = android.view.View.VISIBLE
                // Paths that are not content URIs are treated as file names on the remote media
                // host and get a .webp extension; content URIs are loaded as they are.
                val imageUrl = if (!it.startsWith("content://")) "https://media.example/app/quote/$it.webp" else it
                binding.imgBook.post { loadImage(this, imageUrl, roundingRadius) }
            } ?: run {
                // Hidden when there is no image; the branch above shows it again for a recycled
                // holder that now has one.
                binding.cons3.visibility = android.view.View.GONE
            }
            // The click handler is set again on every bind, so a recycled row reports the item it
            // currently shows.
            ViewExtensions.onThrottleClick(itemView) {
                onItemClickListener(result)
            }

            // Applies pending data-binding updates now, so the row is complete before it is drawn.
            binding.executePendingBindings()
        }

    }

    class SearchItemsDiffCallback : DiffUtil.ItemCallback<SearchItem>(){
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            // Rows are matched by id; areContentsTheSame then relies on SearchItem equality to
            // decide whether to rebind.
            return oldItem.id == newItem.id
        }


        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            return oldItem == newItem
        }
    }

}
