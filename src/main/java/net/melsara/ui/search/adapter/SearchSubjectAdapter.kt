/*
 * Shows one selectable tab per subject bookmark, each with an icon, a title and an optional count.
 * Counts arrive through countUpdate and are matched to tabs by type, while countReset clears them
 * and moves the highlight back to the first tab. A tap moves selectedPosition, redraws the old and
 * new tabs, then posts the click callback to the view's message queue.
 */
package net.melsara.ui.search.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import lib.page.core.Bookmark
import lib.page.core.SubjectCount
import lib.page.core.util.Extensitons.getDrawableByResName
import lib.page.core.util.ViewExtensions.onThrottleClick

import net.melsara.R
import net.melsara.databinding.ItemSubjectRecyclerviewBinding

class SearchSubjectAdapter(
    private val searchFragmentContext: Context,
    private val searchSubjects: List<Bookmark>,
    val onSearchSubjectClick: (subjectID: Bookmark, position: Int) -> Unit
) : RecyclerView.Adapter<SearchSubjectAdapter.SearchSubjectViewHolder>() {
    /**
     * Index of the highlighted tab, compared against each holder's bindingAdapterPosition while
     * binding; it is not bounds-checked.
     */
    var selectedPosition = 0
    /**
     * Starts empty, so every count text is blank until countUpdate runs.
     */
    private var subjectWithCountList: List<SubjectCount> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun countReset(){
        // With no counts stored, the reset does nothing, so the selection is kept too.
        if (subjectWithCountList.isNotEmpty()) {
            for (i in subjectWithCountList) {
                // Nulling the stored objects makes each count render as an empty string.
                i.count = null
            }
            selectedPosition = 0
            notifyDataSetChanged()
            notifyItemChanged(selectedPosition)
        }
    }
    
    /** Marks the subject tab at this position as the selected one. */
    @SuppressLint("NotifyDataSetChanged")
    fun setActiveSubject(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun countUpdate(subjectsWithCounts: List<SubjectCount>){
        // The list reference is stored as given, so countReset later changes these same
        // SubjectCount objects.
        subjectWithCountList = subjectsWithCounts
        notifyDataSetChanged()
    }

    inner class SearchSubjectViewHolder(private val binding: ItemSubjectRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(
            subject: Bookmark,
            onSearchSubjectClick: (subjectID: Bookmark, position: Int) -> Unit,
            isSelected: Boolean,
            cnt: List<SubjectCount>
        ) {
            binding.cons1.isSelected = isSelected

            // Picks the icon resource name from the type: type 1 gives
            // "selector_affirmation_icon", and any unlisted type falls back to the mylist icon.
            val sb = when (subject.type) {
                0 -> "everything"
                1 -> "affirmation"
                2 -> "ment"
                else -> "mylist"
            }

            binding.drawable = searchFragmentContext.getDrawableByResName("selector_${sb}_icon")

            // The one typeface is applied to both the name and the count text.
            val typeface = if (isSelected) {
                ResourcesCompat.getFont(searchFragmentContext, R.font.pretendard_semibold)
            } else {
                ResourcesCompat.getFont(searchFragmentContext, R.font.pretendard_medium)
            }
            binding.textSubjectName.typeface = typeface

            binding.subjectTitle = subject.title

            // Takes the first count with the same type; a missing entry or a null count yields "".
            val subjectCount = cnt.find { it.type == subject.type }
            binding.textSubjectCount.typeface = typeface
            binding.subjectCount = (subjectCount?.count ?: "").toString()

            binding.setOnSearchSubjectClick { onSearchSubjectClick(subject, selectedPosition) }

            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return searchSubjects.size
    }

    override fun onBindViewHolder(holder: SearchSubjectViewHolder, position: Int) {
        val item = searchSubjects[position]
        val isSelected = holder.bindingAdapterPosition == selectedPosition
        holder.bind(item, onSearchSubjectClick, isSelected, subjectWithCountList)

        // Installed again on every bind, replacing the listener from the row's previous binding.
        holder.itemView.onThrottleClick {
            val prevSelectedPosition = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(prevSelectedPosition)
            notifyItemChanged(selectedPosition)

            // Posting runs the callback after this click handler returns, passing the row's
            // absolute position.
            holder.itemView.post(Runnable {
                onSearchSubjectClick(item, holder.absoluteAdapterPosition)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSubjectViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<ItemSubjectRecyclerviewBinding>(
            layoutInflater,
            R.layout.item_subject_recyclerview,
            parent,
            false
        )
        return SearchSubjectViewHolder(binding)
    }
}
