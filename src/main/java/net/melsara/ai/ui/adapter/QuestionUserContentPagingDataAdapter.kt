/*
 * Pages question entries into a RecyclerView that mixes content rows, separator rows and null
 * placeholders. getItemViewType turns each item into a ViewType ordinal, and onCreateViewHolder
 * turns that ordinal back into the matching holder. Every cast in onBindViewHolder therefore
 * relies on the item class at a position matching its holder type. The comparator turns an
 * edit-mode toggle into an "isEditMode" payload. The payload overload of onBindViewHolder then
 * updates only imageView4's visibility or the separator's binding instead of rebinding the whole
 * row.
 */
package net.melsara.ai.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.melsara.R
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.data.model.QuestionUserContentWithStyle
import net.melsara.databinding.ItemQuestionUserContentBinding
import net.melsara.databinding.ItemQuestionUserContentSeparatorBinding

class QuestionUserContentPagingDataAdapter(
    private val onClickDelete: (QuestionUserContent) -> Unit,
    private val onClickItem: (QuestionUserContentWithStyle.Content) -> Unit
) : PagingDataAdapter<QuestionUserContentWithStyle, RecyclerView.ViewHolder>(QuestionUserContentWithStyleComparator()) {
    class QuestionUserContentWithStyleComparator : DiffUtil.ItemCallback<QuestionUserContentWithStyle>() {
        override fun areContentsTheSame(
            oldItem: QuestionUserContentWithStyle,
            newItem: QuestionUserContentWithStyle
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: QuestionUserContentWithStyle,
            newItem: QuestionUserContentWithStyle
        ): Boolean {
            // Content rows match by questionUserContent id and separators by showDashedLine. A
            // Content compared with a Separator is never the same item, so a change of row kind
            // becomes a remove plus an insert.
            return when {
                oldItem is QuestionUserContentWithStyle.Content && newItem is QuestionUserContentWithStyle.Content ->
                    oldItem.questionUserContent.id == newItem.questionUserContent.id
                oldItem is QuestionUserContentWithStyle.Separator && newItem is QuestionUserContentWithStyle.Separator ->
                    oldItem.showDashedLine == newItem.showDashedLine
                else -> false
            }
        }

        override fun getChangePayload(
            oldItem: QuestionUserContentWithStyle,
            newItem: QuestionUserContentWithStyle
        ) : Any? {
            // The payload is returned only when isEditMode differs; e.g. a Content going from
            // false to true yields "isEditMode". When isEditMode is unchanged, null is returned
            // and the change gets a full bind.
            return when {
                oldItem is QuestionUserContentWithStyle.Content && newItem is QuestionUserContentWithStyle.Content ->
                    if(oldItem.questionUserContent.isEditMode == newItem.questionUserContent.isEditMode) null else "isEditMode"
                oldItem is QuestionUserContentWithStyle.Separator && newItem is QuestionUserContentWithStyle.Separator ->
                    if(oldItem.isEditMode == newItem.isEditMode) null else "isEditMode"
                else -> null
            }
        }
    }

    class SeparatorViewHolder(val binding: ItemQuestionUserContentSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(questionUserContentWithStyle: QuestionUserContentWithStyle.Separator) {
            binding.questionUserContentWithStyle = questionUserContentWithStyle
            binding.executePendingBindings()
        }
    }

    class ContentViewHolder(
        val binding: ItemQuestionUserContentBinding,
        private val onClickDelete : (QuestionUserContent) -> Unit,
        private val onClickItem : (QuestionUserContentWithStyle.Content) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(questionUserContentWithStyle: QuestionUserContentWithStyle.Content) {
            binding.questionUserContentWithStyle = questionUserContentWithStyle
            binding.onClickDelete = onClickDelete
            binding.onClickItem = onClickItem
            binding.icDeleteMinus = R.drawable.ic_delete_minus
            // Edit mode with enabled data gives VISIBLE, and edit mode with disabled data gives
            // INVISIBLE, which keeps the space. Any other isEditMode value gives GONE; e.g.
            // isEditMode=true with dataEnable=false yields INVISIBLE.
            binding.imageView4.visibility = if(questionUserContentWithStyle.questionUserContent.isEditMode == true) {
                if(questionUserContentWithStyle.questionUserContent.dataEnable) View.VISIBLE else View.INVISIBLE
            } else View.GONE

            // Disabled entries show the ai_history_deleted string resource in place of their
            // question text.
            binding.question.text = if(questionUserContentWithStyle.questionUserContent.dataEnable){
                questionUserContentWithStyle.questionUserContent.question
            } else {
                binding.root.context.resources.getText(R.string.ai_history_deleted)
            }
            binding.executePendingBindings()
        }
    }

    class PlaceHolderViewHolder(val binding: ItemQuestionUserContentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Null items are pages not loaded yet. Blanking the text keeps the row empty until the
            // real item arrives and is bound as Content.
            binding.question.text = ""
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        val questionUserContentWithStyle = item
        if(questionUserContentWithStyle is QuestionUserContentWithStyle.Content) {
            // Empty payloads mean a full bind. A non-empty list is treated as an edit-mode change
            // and recomputes only imageView4 with the same rule as ContentViewHolder.bind.
            if(payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                (holder as ContentViewHolder).binding.imageView4.visibility = if(questionUserContentWithStyle.questionUserContent.isEditMode == true) {
                    if(questionUserContentWithStyle.questionUserContent.dataEnable) View.VISIBLE else View.INVISIBLE
                } else View.GONE

            }
        } else if( questionUserContentWithStyle is QuestionUserContentWithStyle.Separator) {
            if(payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                (holder as SeparatorViewHolder).binding.questionUserContentWithStyle = questionUserContentWithStyle
            }
        } else if(questionUserContentWithStyle == null) {
            // Placeholders always get a full bind, whatever the payload.
            onBindViewHolder(holder, position)
        }

    }

    /**
     * viewType is the ordinal from getItemViewType, so values()[viewType] restores the same
     * constant.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (ViewType.values()[viewType]) {
        ViewType.Separator -> SeparatorViewHolder(ItemQuestionUserContentSeparatorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
        ViewType.Content -> ContentViewHolder(ItemQuestionUserContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), onClickDelete, onClickItem)
        ViewType.PlaceHolder -> PlaceHolderViewHolder(ItemQuestionUserContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val questionUserContentWithStyle = item
        // The cast matches because getItemViewType picked this holder's type from the item at the
        // same position.
        if(questionUserContentWithStyle is QuestionUserContentWithStyle.Separator) {
            (holder as SeparatorViewHolder).bind(questionUserContentWithStyle)
        } else if(questionUserContentWithStyle is QuestionUserContentWithStyle.Content) {
            (holder as ContentViewHolder).bind(questionUserContentWithStyle)
        } else if(questionUserContentWithStyle == null) {
            (holder as PlaceHolderViewHolder).bind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val questionUserContentWithStyle = getItem(position)
        val viewType = when(questionUserContentWithStyle) {
            is QuestionUserContentWithStyle.Separator -> ViewType.Separator
            is QuestionUserContentWithStyle.Content -> ViewType.Content
            null -> {
                ViewType.PlaceHolder
            }
        }
        return viewType.ordinal
    }

    /**
     * Constant order sets the view type numbers (Content 0, Separator 1, PlaceHolder 2), and both
     * directions of the mapping use that same order.
     */
    enum class ViewType {
        Content,
        Separator,
        PlaceHolder,
    }
}
