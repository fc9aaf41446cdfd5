/*
 * Shows popular questions in a RecyclerView and slides each row in from the left, with a delay
 * that grows with its position. Submitted lists are diffed on the supplied executor using the
 * nested comparator. Each ViewHolder gets the click callback when it is created and hands it, with
 * the item and position, to the generated binding in bind. The slide starts from minus the row's
 * width, so bind animates at once when the width is already known and otherwise waits for the next
 * layout pass.
 */
package net.melsara.ai.ui.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executor
import net.melsara.R
import net.melsara.ai.data.model.QuestionContentWithStyle
import net.melsara.databinding.ItemPopularQuestionBinding

/**
 * The executor only runs the list diffing in the background; AsyncListDiffer still delivers the
 * result on the main thread.
 */
class PopularQuestionAdapter(
    executor: Executor,
    private val onClickItem: (QuestionContentWithStyle, Int) -> Unit
) : ListAdapter<QuestionContentWithStyle, PopularQuestionAdapter.ViewHolder>(
    AsyncDifferConfig.Builder<QuestionContentWithStyle>(QuestionContentWithStyleComparator())
        .setBackgroundThreadExecutor(executor).build()
) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPopularQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickItem
        )
    }

    class ViewHolder(
        val binding: ItemPopularQuestionBinding,
        private val onClickItem: (QuestionContentWithStyle, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(questionContentWithStyle: QuestionContentWithStyle, position: Int) {
            // Stores the item, the click callback, the arrow icon and the bind-time position in
            // the binding's variables.
            binding.questionContentWithStyle = questionContentWithStyle
            binding.onClickItem = onClickItem
            binding.icNextDrawableId = R.drawable.ic_next
            binding.position = position
            // A laid-out view with no pending layout already has its final width. Otherwise width
            // may still be 0, so the slide would start from 0 and show no motion, which is why the
            // else branch waits.
            if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
                // Moves the row from one full width to the left back to its resting place, e.g. a
                // 1080 px wide row starts at translationX -1080 and ends at 0 after 300 ms.
                ObjectAnimator.ofFloat(
                    binding.root,
                    View.TRANSLATION_X,
                    -binding.root.width.toFloat(),
                    0f
                ).run {
                    duration = 300
                    // Rows enter one after another: position 0 waits 100 ms and position 2 waits
                    // 300 ms, while a holder with no adapter position (-1) gets 0 ms.
                    startDelay = ((bindingAdapterPosition + 1) * 100).toLong()
                    start()
                    // The row stays hidden during the start delay, and the listener below makes it
                    // visible once the animation reports its start.
                    binding.root.visibility = View.INVISIBLE
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator){
                            //アニメーション開始時に実行したい処理
                            binding.root.visibility = View.VISIBLE
                        }
                        override fun onAnimationEnd(animation: Animator){
                            //アニメーション終了時に実行したい処理
                        }
                        override fun onAnimationRepeat(animation: Animator){
                            //アニメーションのリピート時に実行したい処理
                        }
                        override fun onAnimationCancel(animation: Animator){
                            //アニメーションのキャンセル時に実行したい処理
                        }
                    })
                }
            } else {
                binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,

                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes the slide run only once, so later
                        // layout changes of this row don't restart it.
                        v.removeOnLayoutChangeListener(this)
                        //width取得後に実行する
                        ObjectAnimator.ofFloat(
                            binding.root,
                            View.TRANSLATION_X,
                            -binding.root.width.toFloat(),
                            0f
                        ).run {
                            duration = 300
                            startDelay = ((bindingAdapterPosition + 1) * 100).toLong()
                            start()
                            binding.root.visibility = View.INVISIBLE
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator){
                                    //アニメーション開始時に実行したい処理
                                    binding.root.visibility = View.VISIBLE
                                }
                                override fun onAnimationEnd(animation: Animator){
                                    //アニメーション終了時に実行したい処理
                                }
                                override fun onAnimationRepeat(animation: Animator){
                                    //アニメーションのリピート時に実行したい処理
                                }
                                override fun onAnimationCancel(animation: Animator){
                                    //アニメーションのキャンセル時に実行したい処理
                                }
                            })
                        }
                    }
                })

            }

            // Applies the binding variables now rather than on the next frame, so a recycled
            // holder doesn't briefly show its previous item.
            binding.executePendingBindings()
        }
    }

    class QuestionContentWithStyleComparator : DiffUtil.ItemCallback<QuestionContentWithStyle>() {
        override fun areContentsTheSame(
            oldItem: QuestionContentWithStyle,
            newItem: QuestionContentWithStyle
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: QuestionContentWithStyle,
            newItem: QuestionContentWithStyle
        ): Boolean {
            // Same id means same row, so a question whose text changed but whose id did not is
            // updated in place instead of being removed and reinserted.
            return oldItem.id == newItem.id
        }
    }
}
