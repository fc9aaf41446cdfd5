/*
 * A RecyclerView adapter shows affirmation items from an AsyncListDiffer, lets rows be reordered
 * by dragging a handle, and forwards button taps to the constructor callbacks. Lists enter through
 * submitList, which records the edit mode, hands the list to the differ and redraws every row.
 * Drag moves enter through the ItemTouchHelper's onMove, which submits a reordered copy straight
 * to the differ. Both paths share isDiffPending: it is set before each submit and cleared in the
 * differ's commit callback, and onMove refuses moves while it is set. Each bind reads from the
 * differ's current list and reattaches the row's click listeners.
 */
package net.melsara.myAffirmation

import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.UserContent
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.data.AffirmationItem
import net.melsara.databinding.ItemMyAffirmationBinding

/**
 * Each callback receives the row's item; the Boolean passed to onClickFavoriteOrDismiss is true
 * for a favorite tap and false for a dismiss tap.
 */
class UserAffirmationRecyclerAdapter(
    var onClickFavoriteOrDismiss: (AffirmationItem, Boolean) -> Unit, // item/isFav
    var onClickMoreBtn: (AffirmationItem) -> Unit, // item
    var onClickTempRemove: (AffirmationItem) -> Unit, // item
    var onClickItemField: (AffirmationItem) -> Unit // item
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * This is set from outside; a row's move handle calls it when touched.
     */
    var onDragAction : ((AffirmationViewHolder)->Unit)? = null
    /**
     * Passed to every bind, and also read by areContentsTheSame.
     */
    var isEditMode : Boolean = false
    /**
     * True from each submitList call on the differ until that list is committed.
     */
    private var isDiffPending : Boolean = false

    val differCallback = object : DiffUtil.ItemCallback<AffirmationItem>() {

        override fun areItemsTheSame(oldItem: AffirmationItem, newItem: AffirmationItem): Boolean {
            // Identity, not equality: an equal but newly created item counts as a removal plus an
            // insertion.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: AffirmationItem, newItem: AffirmationItem): Boolean {
            // Outside edit mode this is always false, so every kept item is reported as changed
            // and gets rebound.
            return (oldItem == newItem) && isEditMode
        }


    }

    /**
     * Dispatches its computed updates to this adapter.
     */
    val asyncListDiffer = AsyncListDiffer(this, differCallback)

    /**
     * Vertical drag only; swipe and long-press drag are both disabled.
     */
    val itemTouchHelper = ItemTouchHelper(
        object :
            ItemTouchHelper.Callback() {


            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                Log.e("JDI","onSwipied")
            }


            override fun canDropOver(
                recyclerView: RecyclerView,
                current: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                Log.e("JDI","canDropOVer")
                return super.canDropOver(recyclerView, current, target)
            }

            override fun isLongPressDragEnabled(): Boolean {
                return false
            }


            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition

                // move item at `from` to `to` in adapter.
                // A move waits until the differ has applied the previous list, so `from` and `to`
                // match its current order.
                if (isDiffPending) return false

                val mutableItemList = asyncListDiffer.currentList.toMutableList()
                // Example: with [A,B,C,D], from 0 and to 2, removeAt(0) leaves [B,C,D], then
                // add(2, A) gives [B,C,A,D].
                mutableItemList.add(to, mutableItemList.removeAt(from))
                // The differ announces the move itself once the new order is applied.
                // The new order goes straight to the differ, so edit mode stays on through
                // a drag and no row is redrawn mid-drag.
                isDiffPending = true
                asyncListDiffer.submitList(mutableItemList) { isDiffPending = false }
                return true
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Up and down drag flags, and no swipe directions.
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, i: Int) {
                super.onSelectedChanged(holder, i)
                Log.e("JDI","onSelectedChanged $i")
                holder?.let{
                    holder.itemView?.let {

                        // `i` is the new action state; only the start of a drag fades the row to
                        // half opacity over 150 ms.
                        if (i == ItemTouchHelper.ACTION_STATE_DRAG) {
                            ViewCompat.animate(it).setDuration(150).alpha(0.5f);
                        }
                    }
                }

            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView?.let {
                    // Restores full opacity when the drag or selection ends.
                    ViewCompat.animate(it).setDuration(150).alpha(1f);
                }
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

        }
    )


    override fun getItemCount(): Int {
        // Reads the differ's committed list, so the count only changes once a submitted list is
        // applied.
        return asyncListDiffer.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Listeners are set again on every bind, so each one captures the item currently shown in
        // this row.
        val itemData = asyncListDiffer.currentList[position]
        (holder as AffirmationViewHolder).bind(itemData, position, isEditMode)
        settingClickLisetner(holder.mBinding, itemData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mLayoutInflater = LayoutInflater.from(parent.context)

        val binding =
            ItemMyAffirmationBinding.inflate(mLayoutInflater, parent, false)
        return AffirmationViewHolder(binding).also { holder ->
            binding.btnMoveList.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) onDragAction?.invoke(holder)
                false
            }
        }
    }

    /**
     * Each call replaces the row's previous listeners.
     */
    fun settingClickLisetner(mBinding: ItemMyAffirmationBinding, item: AffirmationItem) {
        mBinding.btnMore.onThrottleClick {
            onClickMoreBtn(item)
        }


        mBinding.fieldItem.onThrottleClick {
            CLog.d("GHLEE", "item Click")
            onClickItemField(item)
        }
        mBinding.btnDelete.onThrottleClick {
            EventLogger.sendEventLog("click_user_item_delete")
            onClickTempRemove(item)
        }

        mBinding.btnDismiss.onThrottleClick {
            val userContent = item.userContent
            if (userContent != null) {
                // Toggles isRead, treating null as false, so null or false become true and true
                // becomes false.
                val isDismissed = userContent.isRead?.not() ?: true
                userContent.isRead = isDismissed
            } else {
                // With no userContent, one is built from the history only when displayId is
                // non-null; otherwise userContent is set to null, and with no history it stays
                // null.
                item.history?.let { history ->
                    val userContent = history.displayId?.toInt()?.let { displayId->
                        UserContent(history.item_id, false, false, null, null, displayId)
                    }
                    item.userContent = userContent

                }
            }

            // Called even when no userContent could be built.
            onClickFavoriteOrDismiss(item, false)
        }
        mBinding.btnFavorite.onThrottleClick {

            val userContent = item.userContent
            if(userContent != null){
                // Toggles favorite, treating null as false.
                val isFavorite = userContent.favorite ?: false
                userContent.favorite = !isFavorite
            }else{
                // Same fallback as dismiss, but the new record starts with both flags true.
                item.history?.let { history ->
                    val userContent = history.displayId?.toInt()?.let { displayId->
                        UserContent(history.item_id, true, true, null, null, displayId)
                    }
                    item.userContent = userContent
                }
            }
            onClickFavoriteOrDismiss(item, true)
        }
    }

    /**
     * Edit mode defaults to false, so a caller that omits it also makes every kept item compare as
     * changed.
     */
    fun submitList(newItemList: List<AffirmationItem>, isEditMode: Boolean = false) {
        this.isEditMode = isEditMode
        isDiffPending = true
        asyncListDiffer.submitList(newItemList) { isDiffPending = false }
        // The differ dispatches its own updates, and this call then redraws every row; drag moves
        // do not go through here.
        notifyDataSetChanged()
    }

    /**
     * Ignores the payloads and does the same full bind as the two-argument overload.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val dataItem = asyncListDiffer.currentList[position]
        (holder as AffirmationViewHolder).bind(dataItem, position, isEditMode)
        settingClickLisetner(holder.mBinding, dataItem)
    }

}
