/*
 * Shows one search result at a time in a dimmed, transparent-backed dialog and lets the user page
 * through the results held in the activity-scoped SearchViewModel. The opening "pos" argument
 * seeds curPosition, and every navigation or external move changes curPosition and then calls
 * refreshData to redraw. refreshData reads testList and curPosition to fill the text, tag styling,
 * optional image and dialog height. The favorite and dismiss buttons flip flags on the current
 * item in place, then hand it to editFavoriteOrDismiss. The share button sends the item's content
 * through the system chooser, and moveCurrenItem lets callers shift the position or close the
 * dialog.
 */
package net.melsara.ui.search.dialog

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.R
import net.melsara.databinding.DialogSearchContentBinding
import net.melsara.ui.search.SearchViewModel
import kotlin.math.roundToInt

class SearchContentDialog : BaseCoreDialogFragment() {
    /**
     * Set in onCreateView, so it must not be read before that callback runs.
     */
    lateinit var binding: DialogSearchContentBinding
    /**
     * Scoped to the activity, so testList and curPosition are shared with whatever else in the
     * activity uses this view model, and a position change here is visible there.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSearchContentBinding.inflate(inflater, container, false)
        // A fresh LayoutParams replaces the window's attributes entirely, keeping only the dim
        // flag with an 80% dim amount.
        val layoutParams = WindowManager.LayoutParams().apply {
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dimAmount = 0.8f
        }
        dialog?.window?.attributes = layoutParams
        // The transparent window background lets the layout's own shape and corners show instead
        // of the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scrollView.isVerticalScrollBarEnabled = false
        binding.textCategory.text = resources.getString(R.string.search_result)
        // The width fills the screen and the height follows the content; refreshData later pins
        // fieldDialog's height when an image is shown.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // With no arguments, curPosition keeps whatever value the view model already holds and
        // nothing is drawn until a later refreshData call.
        arguments?.let {
            searchViewModel.curPosition = it.getInt("pos")
            refreshData()
        }

        binding.btnNext.onThrottleClick {
            val safeTestList = searchViewModel.testList.value ?: listOf()
            binding.scrollView.scrollTo(0, 0)
            // Stops at the last item, for example with 5 items and curPosition 4, 4 + 1 == 5. The
            // scroll reset above still runs when the click is ignored.
            if(safeTestList.size == (searchViewModel.curPosition + 1)) return@onThrottleClick

            EventLogger.sendEventLog("click_user_item_next_popup")
            searchViewModel.curPosition++
            refreshData()
        }

        binding.btnPre.onThrottleClick {
            val safeTestList = searchViewModel.testList.value ?: listOf()
            binding.scrollView.scrollTo(0, 0)
            // Stops at the first item, so curPosition never goes below zero from this button.
            if(searchViewModel.curPosition == 0) return@onThrottleClick

            EventLogger.sendEventLog("click_user_item_pre_popup")
            searchViewModel.curPosition--
            refreshData()
        }

        binding.btnFavorite.onThrottleClick {
            val safeTestList = searchViewModel.testList.value ?: listOf()
            // Only acts when the current item exists and its userContent has a non-null favorite.
            // The button's selected state follows the new favorite value.
            safeTestList.getOrNull(searchViewModel.curPosition)?.let { item ->
                item.userContent?.favorite?.let {
                    item.userContent!!.favorite = !it
                    binding.btnFavorite.isSelected = !it
                    searchViewModel.editFavoriteOrDismiss(item)
                }
            }
        }

        binding.btnDismiss.onThrottleClick {
            val safeTestList = searchViewModel.testList.value ?: listOf()
            safeTestList.getOrNull(searchViewModel.curPosition)?.let { item ->
                item.userContent?.isRead?.let {
                    item.userContent!!.isRead = !it
                    binding.btnDismiss.isSelected = it
                    searchViewModel.editFavoriteOrDismiss(item)
                }
            }
        }

        binding.btnShare.onThrottleClick {
            val safeTestList = searchViewModel.testList.value ?: listOf()
            safeTestList.getOrNull(searchViewModel.curPosition)?.let { item ->
                EventLogger.sendEventLog("click_user_item_share_popup")
                // The body is built from the app-name share line, the share URL string and the
                // item's content, each separated by line breaks.
                val shareBody = "${getString(R.string.des_share_from_app, getString(R.string.app_name))}\n${
                    getString(
                        R.string.url_share)}\n\n${item.content}"
                val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                    // NEW_TASK is set with setFlags and the read-URI grant is added after it, so
                    // both flags end up on the intent.
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_TEXT, shareBody)
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(sharingIntent, "Share with"))
            }
        }

        binding.btnClose.onThrottleClick {
            EventLogger.sendEventLog("click_user_item_close_popup")
            dismiss()
        }
    }

    /**
     * Does nothing when curPosition is outside testList, leaving the previous item on screen.
     * Callers must therefore keep curPosition in range before calling it.
     */
    private fun refreshData() {
        val safeTestList = searchViewModel.testList.value ?: listOf()
        safeTestList.getOrNull(searchViewModel.curPosition)?.let { item ->
            binding.textPos.text = "${searchViewModel.curPosition + 1}/${(searchViewModel.testList.value ?: listOf()).size}"
            // A missing userContent or isRead counts as read, leaving the dismiss button
            // unselected.
            binding.btnDismiss.isSelected = !(item.userContent?.isRead ?: true)
            binding.btnFavorite.isSelected = item.userContent?.favorite ?: false
            binding.textContent.text = item.content
            binding.textTitle.text = item.title
            binding.textSubContent.text = item.subContent

            // subjectCode 1 gets the affirmation tag style and every other value gets the quote
            // style. The category switch below runs afterwards and overrides both the style and
            // the title text for the codes it lists.
            if (item.userContent?.subjectCode == 1) {
                binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_affirmation_tag, null)
                binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_tag_affirmation, null), null, null, null)
                binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_affirmation, null))
            } else {
                binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_quote_tag, null)
                binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_tag_quote, null), null, null, null)
                binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_quote, null))
            }

            when(item.category) {
                1001 -> {
                    binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_affirmation_tag, null)
                    binding.textTitle.text = resources.getString(R.string.category_mycontent)
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_tag_affirmation, null), null, null, null)
                    binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_affirmation, null))
                }
                1004 -> {
                    binding.textTitle.text = resources.getString(R.string.goal)
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_tag_goal, null), null, null, null)
                    binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_mylist_tag, null)
                    binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_mylist, null))
                }
                1005 -> {
                    binding.textTitle.text = resources.getString(R.string.todo)
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_tag_todo, null), null, null, null)
                    binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_mylist_tag, null)
                    binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_mylist, null))
                }
                1006 -> {
                    binding.textTitle.text = resources.getString(R.string.idea)
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_tag_idea, null), null, null, null)
                    binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_mylist_tag, null)
                    binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_mylist, null))
                }
                1007 -> {
                    binding.textTitle.text = resources.getString(R.string.thank_diary)
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_tag_thank, null), null, null, null)
                    binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_mylist_tag, null)
                    binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_mylist, null))
                }
                1003 -> {
                    binding.textTitle.text = resources.getString(R.string.category_mycontent_quote)
                    binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_quote_tag, null)
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_tag_quote, null), null, null, null)
                    binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_quote, null))
                }
            }
            // The image is hidden first, so an item without an image never keeps the previous
            // item's picture visible.
            binding.img1.visibility = View.GONE
            if (!item.image.isNullOrEmpty()) {
                setTextContentImageMargin(16)
                binding.img1.visibility = View.VISIBLE
                val url = if (item.image!!.startsWith("content://")) {
                    item.image!!
                } else {
                    "https://cdn.example/app/quote/${item.image}.webp"
                }
                // Converts 12 units by xdpi / 160. For example, an xdpi of 320 gives 24 px of
                // corner radius.
                val radiusPx = (requireContext().resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * 12).roundToInt()
                val requestOptions: RequestOptions = RequestOptions()
                    .centerInside()
                    .transform(RoundedCorners(radiusPx))
                Glide.with(binding.root.context)
                    .load(url)
                    .override(binding.img1.width, binding.img1.height)
                    .apply(requestOptions)
                    .into(binding.img1)
            }

            // Show the gradient only while there is more content below
            binding.viewGradient.post {
                binding.viewGradient.visibility = if (binding.scrollView.canScrollVertically(1)) View.VISIBLE else View.GONE
            }

            // If any of the five image views is visible, fieldDialog is pinned to
            // UiUtil.getPixel(460). Otherwise it wraps its content.
            if (binding.img1.visibility == View.VISIBLE
                || binding.img2.visibility == View.VISIBLE
                || binding.img3.visibility == View.VISIBLE
                || binding.img4.visibility == View.VISIBLE
                || binding.img5.visibility == View.VISIBLE) {
                binding.fieldDialog.layoutParams.apply {
                    this as FrameLayout.LayoutParams
                    height = UiUtil.getPixel(460)
                    // Reassigning the same params object makes the view pick up the height change
                    // and request a new layout.
                    binding.fieldDialog.layoutParams = this
                }
            } else {
                binding.fieldDialog.layoutParams.apply {
                    this as FrameLayout.LayoutParams
                    height = FrameLayout.LayoutParams.WRAP_CONTENT
                    binding.fieldDialog.layoutParams = this
                }
            }
        }
    }

    /**
     * Sets only the top margin of textContent and keeps the other three margins. For example, dp
     * 16 at xdpi 480 gives 48 px.
     */
    private fun setTextContentImageMargin(dp: Int) {
        val pixels = (requireContext().resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * dp).roundToInt()
        (binding.textContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(leftMargin, pixels, rightMargin, bottomMargin)
        }
        // Assigning the layoutParams back to itself is what makes the changed margin take effect.
        binding.textContent.layoutParams = binding.textContent.layoutParams
    }

    /**
     * If the list is empty or curPosition equals its size (one past the end), the dialog closes
     * when the position is 0. Otherwise it steps back one, so size 3 at position 3 becomes 2. In
     * every other case the position moves forward by one. Each path that moves the position ends
     * with refreshData.
     */
    fun moveCurrenItem() {
        val safeTestList = searchViewModel.testList.value ?: listOf()
        if(safeTestList.isEmpty() || safeTestList.size == searchViewModel.curPosition) {
            if(searchViewModel.curPosition == 0) {
                dismiss()
            } else if(safeTestList.isNotEmpty()) {
                searchViewModel.curPosition--
                refreshData()
            }
        } else {
            searchViewModel.curPosition++
            refreshData()
        }
    }

    companion object
}
