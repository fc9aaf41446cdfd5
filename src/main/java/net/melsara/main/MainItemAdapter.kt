/*
 * Shows a list of ScreenItem values as RecyclerView rows and wires each row's tag, field and
 * commentary button to callback properties set by the owner. New lists are diffed off the main
 * thread by an AsyncListDiffer. On devices where CommentarySupport reports support, each bind
 * works out a CommentaryType from the item's codes. It then starts a coroutine, tied to the row's
 * view-tree lifecycle owner, that keeps the commentary button's visibility in step with the
 * "SHOW_COMMENTARY_BUTTON" preference. Bound holders are tracked in a list and their preference
 * jobs in a map, and both are cleared in onViewRecycled.
 */
package net.melsara.main

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import lib.page.core.CommentarySupport
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick

import net.melsara.ThemeColorHelper
import net.melsara.data.ScreenItem
import net.melsara.databinding.LayoutMainItemBinding

class MainItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Worked out for each item in onBindViewHolder; only Unspecified hides the commentary button
     * and skips the theme tinting.
     */
    enum class CommentaryType {
        Quote,
        Affirmation,
        MyQuote,
        MyAffirmation,
        Unspecified
    }

    /**
     * Both checks use ==, so an item that changes in any field counts as a different item, and the
     * diff shows a removal plus an insertion rather than an in-place change.
     */
    val differCallback: DiffUtil.ItemCallback<ScreenItem> = object : DiffUtil.ItemCallback<ScreenItem>() {
        override fun areItemsTheSame(oldItem: ScreenItem, newItem: ScreenItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: ScreenItem, newItem: ScreenItem): Boolean = oldItem == newItem
    }
    /**
     * getItemCount and onBindViewHolder both read currentList, so new data has to arrive through
     * this differ, as submitList does.
     */
    val asyncListDiffer = AsyncListDiffer(this, differCallback)

    /**
     * Holders that are bound and not yet recycled, added at most once per bind and used only by
     * getViewHolderAt.
     */
    private val viewHolders = mutableListOf<MainViewHolder>()

    // The preference collection currently running for each holder's latest binding.
    private val commentaryJobs = mutableMapOf<MainViewHolder, Job>()

    /**
     * Handed to each MainViewHolder when it is created, so it must be set before the first holder
     * is made; a later assignment does not reach holders that already exist.
     */
    var onclick: ((List<String>, position: Int, isKw: Boolean) -> Unit)? = null

    /**
     * 해당 유형에 해당하는 다른 모든 글 보게 하는 콜백
     */
    var clickCategory: ((id: Int) -> Unit)? = null

    override fun getItemCount() = asyncListDiffer.currentList.size

    /**
     * Linear search by adapterPosition; returns null when no tracked holder sits at that position.
     */
    fun getViewHolderAt(position: Int): MainViewHolder? {
        return viewHolders.find { it.adapterPosition == position }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = asyncListDiffer.currentList[position]

        CLog.d("GHLEE_0217", "position $position")

        (holder as MainViewHolder).let { viewHolder ->
            viewHolder.bind(item)

            // Each listener captures this bind's item, so a rebind replaces it; nothing is invoked
            // when categoryCode is null.
            viewHolder.mBinding.textTag.onThrottleClick {
                item.localContent.categoryCode?.let { clickCategory?.invoke(it) }
            }
            viewHolder.mBinding.fieldMother.onThrottleClick {
                fieldClick?.invoke(item)
            }

            // Returning true consumes the long press.
            viewHolder.mBinding.fieldMother.setOnLongClickListener {
                fieldLongClick?.invoke(item)
                true
            }

            if (CommentarySupport.isSupported(holder.itemView.context)) {
                val btnCommentary = viewHolder.mBinding.viewCommentary
                // Stops the collector left from the previous binding so it cannot keep writing to
                // a button that now shows another item.
                commentaryJobs.remove(viewHolder)?.cancel()
                // Subject codes are checked before category codes, so subjectCode 2 with
                // categoryCode 1001 gives Quote, while subjectCode 3 with categoryCode 1003 gives
                // MyQuote; a missing item or localContent gives Unspecified.
                val type = asyncListDiffer.currentList.getOrNull(position)?.let {
                    when {
                        it.localContent?.subjectCode == 1 -> {
                            CommentaryType.Affirmation
                        }
                        it.localContent?.subjectCode == 2 -> {
                            CommentaryType.Quote
                        }
                        it.localContent?.categoryCode == 1001 -> {
                            CommentaryType.MyAffirmation
                        }

                        it.localContent?.categoryCode == 1003 -> {
                            CommentaryType.MyQuote
                        }
                        else -> CommentaryType.Unspecified
                    }
                } ?: CommentaryType.Unspecified

                // runs once the item view is attached to a window, where its lifecycle owner can be found
                fun setLifecycleAware() {
                    // Any exception becomes a null owner, and then no job starts and the button
                    // keeps its current visibility.
                    val owner = runCatching { holder.itemView.findViewTreeLifecycleOwner() }.getOrNull()
                    if (owner != null) {
                        // Cancels any job stored for this holder since the bind, so at most one
                        // collector runs per holder.
                        commentaryJobs.remove(viewHolder)?.cancel()
                        // The empty handler silently swallows any uncaught failure in this job.
                        commentaryJobs[viewHolder] = owner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                            val preferences =
                                PreferenceManager.getDefaultSharedPreferences(btnCommentary.context)
                            // Emits the current value once, then a new value on each change of
                            // that key; awaitClose unregisters the listener when collection ends.
                            fun getPreferenceFlow(): Flow<Any> = callbackFlow {
                                fun update() {
                                    trySend(preferences.getBoolean("SHOW_COMMENTARY_BUTTON", true))
                                }

                                val listener =
                                    SharedPreferences.OnSharedPreferenceChangeListener { newPreferences, k ->
                                        if (k == "SHOW_COMMENTARY_BUTTON") {
                                            trySend(newPreferences.getBoolean(k, true))
                                        }
                                    }
                                preferences.registerOnSharedPreferenceChangeListener(listener)
                                // The listener is registered before the first read, so a change
                                // made between the two is still delivered.
                                update()

                                awaitClose {
                                    preferences.unregisterOnSharedPreferenceChangeListener(listener)
                                }
                            }

                            // catch ends the flow quietly on an upstream error, and flowOn moves
                            // the preference reads to IO while collect runs in lifecycleScope.
                            // flowWithLifecycle stops collecting below STARTED, then restarts it,
                            // which registers the listener again and emits again.
                            getPreferenceFlow().catch { cause ->
                            }.flowOn(Dispatchers.IO).flowWithLifecycle(owner.lifecycle)
                                .collect {
                                    // Visible only for a typed item whose preference is true; an
                                    // unset preference defaults to true.
                                    btnCommentary.visibility = if(type != CommentaryType.Unspecified && it as Boolean) View.VISIBLE else View.GONE
                                }
                        }
                    }
                }

                // If the view is already attached, start now; otherwise a one-shot listener
                // removes itself on the first attach and then starts.
                if (ViewCompat.isAttachedToWindow(holder.itemView)) {
                    setLifecycleAware()
                } else {
                    holder.itemView.addOnAttachStateChangeListener(object :
                        View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            v.removeOnAttachStateChangeListener(this)
                            setLifecycleAware()
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }

                // Reports the item and type captured by this bind.
                btnCommentary.onThrottleClick {
                    viewCommentaryClick?.invoke(item, type)
                }

                // Tints the AI text and both icons from theme colors, but only for typed items.
                if(type != CommentaryType.Unspecified) {
                    viewHolder.mBinding.textAi.setTextColor(ThemeColorHelper.bgThemeAiColor(viewHolder.mBinding.viewCommentary.context))
                    viewHolder.mBinding.iconAi.setColorFilter(
                        PorterDuffColorFilter(
                            ThemeColorHelper.bgThemeBtnColor(
                                viewHolder.mBinding.root.context
                            ), PorterDuff.Mode.SRC_IN
                        )
                    )
                    viewHolder.mBinding.iconNextAi.setColorFilter(
                        PorterDuffColorFilter(
                            ThemeColorHelper.bgThemeBtnColor(
                                viewHolder.mBinding.root.context
                            ), PorterDuff.Mode.SRC_IN
                        )
                    )
                }
            } else {
                // On devices without support the button is hidden and no job starts.
                val btnCommentary = viewHolder.mBinding.viewCommentary
                btnCommentary.visibility = View.GONE
            }

            // The contains check prevents duplicates when the same holder is bound again.
            if(!viewHolders.contains(viewHolder)) {
                viewHolders.add(viewHolder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewDataBinding = LayoutMainItemBinding.inflate(inflater, parent, false)
        // Inflated with attachToParent false because RecyclerView attaches the view itself.
        return MainViewHolder(viewDataBinding, parent, onclick)
    }

    /**
     * Drops the holder from tracking and cancels its job, which ends collection and unregisters
     * the preference listener.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        viewHolders.remove(holder as MainViewHolder)
        commentaryJobs.remove(holder)?.cancel()
    }

    /**
     * The differ runs the runnable, if one is given, after the new list is committed.
     */
    fun submitList(newItemList: List<ScreenItem>, runnable: Runnable? = null) {
        asyncListDiffer.submitList(newItemList, runnable)
    }

    var nowThemeName = ""

    /**
     * Invoked with the bound item when fieldMother is tapped (fieldClick) or long-pressed
     * (fieldLongClick).
     */
    var fieldClick:((ScreenItem)->Unit)? = null
    var fieldLongClick:((ScreenItem)->Unit)? = null

    var onclickMainContent: ((item: ScreenItem, expose: Int) -> Unit)? = null
    var viewCommentaryClick: ((item: ScreenItem, type: CommentaryType) -> Unit)? = null
}
