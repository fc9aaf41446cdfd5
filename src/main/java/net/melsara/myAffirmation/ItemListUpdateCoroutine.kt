/*
 * Applies an item list to the activity's screen. It switches between the list and the empty view,
 * then sets the empty text, title and chips according to activity.itemType. It shows the
 * unfiltered count and hands the filtered list to the adapter.
 */
package net.melsara.myAffirmation

import android.graphics.Color
import android.view.View
import net.melsara.R
import net.melsara.data.AffirmationItem
import net.melsara.myAffirmation.UserAffirmationActivity.Companion.TYPE_DISMISS
import net.melsara.myAffirmation.UserAffirmationActivity.Companion.TYPE_FAVORITE
import net.melsara.myAffirmation.UserAffirmationActivity.Companion.TYPE_HISTORY
import net.melsara.myAffirmation.UserAffirmationActivity.Companion.TYPE_MINE

class ItemListUpdateCoroutine(
    val activity: UserAffirmationActivity,
    val items: List<AffirmationItem>
) {
    fun update() {
        activity.binding.recyclerView.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        activity.binding.fieldEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // The empty text depends on the type. For TYPE_MINE with no items, btnAdd is hidden
        // because btnAddEmpty is shown instead below.
        if (items.isEmpty()) {
            if (activity.itemType == TYPE_MINE) {
                activity.binding.textEmpty.text =
                    activity.getString(R.string.my_affirmation_empty_des)

                activity.binding.btnAdd.visibility = View.GONE
            } else {
                activity.binding.textEmpty.text =
                    activity.getString(R.string.property_affirmation_empty_des)
                activity.binding.textEmpty.setTextColor(Color.parseColor("#666666"))
            }
        } else {
            if (activity.itemType == TYPE_MINE) {
                activity.binding.btnAdd.visibility = View.VISIBLE
            }
        }
        activity.binding.btnAddEmpty.visibility =
            if (activity.itemType == TYPE_MINE && items.isEmpty()) View.VISIBLE else View.GONE
        // Each type sets its own title and chips. Only the else branch, which covers TYPE_MINE and
        // any other value, passes true to initChips.
        when (activity.itemType) {
            TYPE_DISMISS -> {
                activity.binding.textTitle.text =
                    activity.resources.getString(R.string.title_deleted_affirmation)
                activity.initChips(false)
            }

            TYPE_FAVORITE -> {
                activity.binding.textTitle.text =
                    activity.resources.getString(R.string.category_favorite)
                activity.initChips(false)
            }

            TYPE_HISTORY -> {
                // For history this runs even when items exist, and when the list is empty it
                // overwrites the empty text already set above.
                activity.binding.textEmpty.text =
                    activity.getString(R.string.property_affirmation_empty_des)
                activity.binding.textTitle.text =
                    activity.resources.getString(R.string.txt_read_history)
                activity.binding.btnEdit.visibility = View.GONE
                activity.initChips(false)
            }

            else -> {
                activity.binding.textTitle.text =
                    activity.resources.getString(R.string.category_mylist)
                activity.initChips(true)
            }
        }
        // The count uses the full list, not the filtered one. For example, 10 items with 3 passing
        // the filter still shows 10.
        activity.binding.textCount.text = items.size.toString()
        val filteredItems = activity.getFilteredList(items);
        // btnMoveTop is only ever hidden here. When the filtered list has items, its visibility is
        // left unchanged.
        if (filteredItems.isEmpty()) {
            activity.binding.btnMoveTop.visibility = View.GONE
        }
        // The second argument tells the adapter whether fieldEditAction is currently visible, so
        // the list is submitted with the current edit state.
        activity.adapter.submitList(
            filteredItems,
            activity.binding.fieldEditAction.visibility == View.VISIBLE
        )
    }
}
