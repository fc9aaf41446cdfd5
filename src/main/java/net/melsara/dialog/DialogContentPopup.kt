/*
 * Shows one saved item at a time in a dimmed popup and lets the user page through a list, toggle
 * favorite or dismissed, share the text or close. The list comes from the "list" argument, or from
 * the view model's affirmationList when that argument is absent or empty; the shared view model's
 * curPosition is the index every button and refreshData read. refreshData redraws the whole card
 * from the item at curPosition, so each control that moves the index or changes an item calls it
 * or updates its own button state. Favorite and dismiss edits change the item objects in place and
 * are then sent to the view model.
 */
package net.melsara.dialog

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide

import kotlinx.coroutines.flow.collectLatest

import lib.page.core.UserContent
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick

import net.melsara.R
import net.melsara.category.CategoryViewModel
import net.melsara.data.AffirmationItem
import net.melsara.databinding.DialogContentPopupBinding
import net.melsara.myAffirmation.UserAffirmationAction
import net.melsara.myAffirmation.UserAffirmationActivity
import net.melsara.myAffirmation.UserAffirmationViewModel

class DialogContentPopup : BaseCoreDialogFragment() {
    /**
     * Items the popup pages through; stays null until the arguments are read in onViewCreated, and
     * while null every button handler returns at once and refreshData draws nothing.
     */
    var list:List<AffirmationItem>? = null
    /**
     * Assigned in onCreateView; every later method reads it, so none may run before the view
     * exists.
     */
    lateinit var binding: DialogContentPopupBinding
    /** The list screen's own view model (its activity's store, as the getViewModel*Producer files give). */
    val viewModel:UserAffirmationViewModel by activityViewModels<UserAffirmationViewModel>()
    /**
     * Filled from the "title" argument and used only as the category label for the history view
     * type, with a string resource when it is null.
     */
    var title:String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogContentPopupBinding.inflate(inflater,container,false)

        // A new LayoutParams replaces the window's attributes completely, so only the dim flag and
        // its 0.8 amount are set here; the transparent background lets the layout's own shape show
        // instead of the default dialog frame.
        val wlp = WindowManager.LayoutParams()
        wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        wlp.dimAmount = 0.8f
        dialog?.window?.attributes = wlp
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so the window spans the full screen width while its height
        // follows the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        repeatOnStarted {
            // collectLatest cancels a block still running when the flow emits again, so only the
            // newest list drives the layout.
            viewModel.affirmationList.collectLatest { list ->
                if(!list.isNullOrEmpty()){
                    binding.btnPre.isGone = viewModel.curPosition == 0
                    binding.btnNext.isGone = viewModel.curPosition == list.size

                    binding.layoutMyCollection.isVisible = true
                    binding.layoutAd.isVisible = false

                    refreshData()
                }else{
                    binding.layoutMyCollection.isVisible = false
                    binding.layoutAd.isVisible = true
                    val wlp = WindowManager.LayoutParams()
                    wlp.width = UiUtil.getPixel(256)
                    wlp.height = UiUtil.getPixel(380)
                    wlp.dimAmount = 0.8f
                    dialog?.window?.attributes = wlp
                    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }
        }

        arguments?.let {

            it.apply{
                // getInt yields 0 when "pos" is missing, so the popup opens on the first item by
                // default.
                var pos = it.getInt("pos")
                viewModel.curPosition = pos
                refreshData()
                val type = it.getString("type")
                if(type == UserAffirmationActivity.historyType){
                    binding.btnMore.isVisible = false
                }
                it.getString("title")?.let { title ->
                    this@DialogContentPopup.title = title
                }

                // From API 33 the typed overload of getParcelableArrayList is used; older versions
                // fall back to the untyped call. toList copies the list, but the item objects are
                // still shared with the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this@DialogContentPopup.list = it.getParcelableArrayList<AffirmationItem>("list",AffirmationItem::class.java)?.toList()
                } else {
                    this@DialogContentPopup.list = it.getParcelableArrayList<AffirmationItem>("list")?.toList()
                }
                // A missing or empty list argument falls back to the view model's current list, so
                // the popup can open over whatever the screen already holds.
                if(this@DialogContentPopup.list.isNullOrEmpty()){
                    this@DialogContentPopup.list = viewModel.affirmationList.value
                }
            }
        }

        // Uses a hard cast, so the dialog must be hosted by UserAffirmationActivity or this click
        // throws a ClassCastException.
        binding.btnMore.setOnClickListener{
            val item = list?.getOrNull(viewModel.curPosition)?:return@setOnClickListener
            (activity as UserAffirmationActivity).apply {
                clickMoreBtn(item)
            }
        }
        binding.btnNext.setOnClickListener {
            val list = list ?: return@setOnClickListener

            // Stops on the last item: with 5 items and curPosition 4, 4 + 1 equals the size, so
            // the index does not move.
            if(list.size == viewModel.curPosition + 1){
                return@setOnClickListener
            }

            EventLogger.sendEventLog("click_user_item_next_popup")
            viewModel.curPosition+=1
            refreshData()
        }

        binding.btnPre.setOnClickListener {
            list?:return@setOnClickListener
            if (viewModel.curPosition == 0) return@setOnClickListener
            EventLogger.sendEventLog("click_user_item_pre_popup")
            viewModel.curPosition-=1
            refreshData()
        }

        // The button shows the new value right away, before the view model handles the edit.
        binding.btnFavorite.setOnClickListener{
            val item = list?.getOrNull(viewModel.curPosition)?:return@setOnClickListener
            // An item with a user record flips its favorite flag; an item without one but with a
            // history entry gets a new record and is routed to the history edit instead.
            val curFavorite = if (item.property != null) {
                item.property?.favorite ?: return@setOnClickListener
            } else {
                // no user record yet: create one from the history entry
                val history = item.history ?: return@setOnClickListener
                val displayId = history.displayId?.toInt() ?: return@setOnClickListener
                // The new record is built as a favorite, so the button is simply marked selected
                // and the handler returns without the toggle below.
                val userContent = UserContent(history.item_id,true,true,null,null,displayId)
                item.property = userContent
                binding.btnFavorite.isSelected = true
                viewModel.editFavoriteOrDismissInHistory(userContent)
                return@setOnClickListener
            }
            item.property?.favorite = !curFavorite
            binding.btnFavorite.isSelected = !curFavorite
            viewModel.editFavoriteOrDismiss(item, success = true)
        }
        binding.btnDismiss.setOnClickListener {
            val item = list?.getOrNull(viewModel.curPosition) ?: return@setOnClickListener
            // Mirrors the favorite handler: an existing record toggles isRead, while a
            // history-only item gets a new record built with false in both flag positions and goes
            // to the history edit.
            val curDelete = if (item.property != null) {
                item.property?.isRead ?: return@setOnClickListener
            } else {
                // no user record yet: create one from the history entry
                val history = item.history ?: return@setOnClickListener
                val displayId = history.displayId?.toInt() ?: return@setOnClickListener
                val userContent = UserContent(history.item_id,false,false,null,null,displayId)
                item.property = userContent
                binding.btnDismiss.isSelected = true
                viewModel.editFavoriteOrDismissInHistory(userContent)
                return@setOnClickListener
            }
            // Example: isRead true becomes false and the button is set to the old value, true,
            // which matches how refreshData selects it when isRead is false.
            item.property?.isRead = !curDelete
            // the button is selected while the item is not dismissed
            binding.btnDismiss.isSelected = curDelete
            viewModel.editFavoriteOrDismiss(item,false)
        }
        binding.btnShare.onThrottleClick {
            val item = list?.getOrNull(viewModel.curPosition)?:return@onThrottleClick
            EventLogger.sendEventLog("click_user_item_share_popup")
            // Prefers the content's main text and falls back to the user's own title; the shared
            // text is the app line, the share link, a blank line and this message.
            val msg = item.content?.mainContent?:item.myContent?.title
            val sharedMsg = getString(R.string.des_share_from_app, getString(R.string.app_name)) + "\n"+getString(R.string.url_share)+"\n\n"+msg
            val sendingIntent = Intent(Intent.ACTION_SEND)
            // NEW_TASK replaces every flag set before it and the read-URI grant is added on top;
            // the chooser lets the user pick the receiving app.
            sendingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            sendingIntent.putExtra(Intent.EXTRA_TEXT, sharedMsg)
            sendingIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendingIntent, "Share with"))
        }
        binding.btnClose.onThrottleClick {
            EventLogger.sendEventLog("click_user_item_close_popup")
            dismiss()
        }


        repeatOnStarted {
            // Mirrors the view model's loading flag into the host's loading indicator; the soft
            // cast makes this do nothing under any other host activity.
            viewModel.uiState.collectLatest { uiState->
                (activity as? UserAffirmationActivity)?.apply {
                    if(uiState.isLoading){
                        viewAction(UserAffirmationAction.UserAffirmationAction_ShowLoading)
                    }else{
                        viewAction(UserAffirmationAction.UserAffirmationAction_HideLoading)
                    }
                }
            }
        }

        // The header label is chosen once from the view model's viewType: favorites, dismissed,
        // history with the passed title, and the user's list for any other type.
        if(viewModel.viewType == UserAffirmationActivity.favoriteType){
            binding.textCategory.text = resources.getString(R.string.category_favorite)
        }else if (viewModel.viewType == UserAffirmationActivity.dismissType){
            binding.textCategory.text = resources.getString(R.string.title_deleted_affirmation)
        }else if(viewModel.viewType == UserAffirmationActivity.historyType){
            binding.textCategory.text = title?:resources.getString(R.string.txt_read_history)
        }else {
            binding.textCategory.text = resources.getString(R.string.myList)
        }
    }

    /**
     * Moves to another item after the current one changes, going by the size of the fragment's own
     * list: if curPosition has reached the end it steps back, or closes the popup when the index
     * is 0; otherwise it steps forward.
     */
    fun moveCurrenItem(){
        list?.apply{
            // Example: with 3 items and curPosition 3 the index drops to 2; with 3 items and
            // curPosition 1 it rises to 2; an empty list at index 0 dismisses the dialog.
            if(this.isEmpty() || this.size == viewModel.curPosition){
                if(viewModel.curPosition == 0){
                    this@DialogContentPopup.dismiss()
                }else if(this.isNotEmpty()){
                    viewModel.curPosition -= 1
                    refreshData()
                }
            }else{
                viewModel.curPosition += 1
                refreshData()
            }
        }
    }

    /**
     * Redraws every card field from the item at curPosition; an index outside the list returns
     * before anything changes, leaving the old content on screen.
     */
    fun refreshData(){
        CLog.d("GHLEE_0717", "refresh data refreshData")

        list?.let{items->
            val item = items.getOrNull(viewModel.curPosition)?:return
            // Shows a one-based counter: curPosition 0 in a list of 5 reads "1/5".
            binding.textPos.text = "${viewModel.curPosition+1}/${items.size}"
            binding.btnPre.isGone = viewModel.curPosition == 0

            // A missing record leaves both buttons unselected, because a null isRead is not equal
            // to false and a null favorite defaults to false.
            binding.btnDismiss.isSelected = item.property?.isRead == false
            binding.btnFavorite.isSelected = item.property?.favorite?: false
            binding.textContent.text = item.myContent?.title?:item.content?.mainContent

            binding.textTitle.text = item.title
            // A record type of 1 gets the affirmation tag style, and anything else, including a
            // missing record, gets the quote style.
            if(item.property?.type == 1){
                binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_affirmation_tag, null)
                binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.icon_tag_affirmation, null),
                    null,
                    null,
                    null
                )
                binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_affirmation, null))
            }else{
                binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_quote_tag, null)
                binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.icon_tag_quote, null),
                    null,
                    null,
                    null
                )
                binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_quote, null))
            }
            // For the user's own content, the category code replaces the tag text, icon,
            // background and color chosen above; codes outside these six keep the type-based
            // styling.
            item.myContent?.let { userSetting ->
                if (userSetting.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_GOAL) {
                    binding.textTitle.text = resources.getString(R.string.goal)
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(R.drawable.icon_tag_goal, null),
                        null,
                        null,
                        null
                    )
                    binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_mylist_tag, null)
                    binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_mylist, null))
                } else if (userSetting.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_TODO) {
                    binding.textTitle.text = resources.getString(R.string.todo)
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(R.drawable.icon_tag_todo, null),
                        null,
                        null,
                        null
                    )
                    binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_mylist_tag, null)
                    binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_mylist, null))
                } else if (userSetting.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_IDEA) {
                    binding.textTitle.text = resources.getString(R.string.idea)
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(R.drawable.icon_tag_idea, null),
                        null,
                        null,
                        null
                    )
                    binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_mylist_tag, null)
                    binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_mylist, null))
                } else if (userSetting.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_THANK) {
                    binding.textTitle.text = resources.getString(R.string.thank_diary)
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(R.drawable.icon_tag_thank, null),
                        null,
                        null,
                        null
                    )
                    binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_mylist_tag, null)
                    binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_mylist, null))
                } else if (userSetting.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_QUOTE) {
                    binding.textTitle.text = resources.getString(R.string.category_mycontent_quote)
                    binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_quote_tag, null)
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(R.drawable.icon_tag_quote, null),
                        null,
                        null,
                        null
                    )
                    binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_quote, null))
                } else if (userSetting.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_CONTENT) {
                    binding.textTitle.background = resources.getDrawable(R.drawable.bg_text_affirmation_tag, null)
                    binding.textTitle.text = resources.getString(R.string.category_mycontent)
                    binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(R.drawable.icon_tag_affirmation, null),
                        null,
                        null,
                        null
                    )
                    binding.textTitle.setTextColor(resources.getColorStateList(R.color.color_tag_affirmation, null))
                }
            }
            binding.textSubContent.text = (item.content?.subContent1?: item.myContent?.subTitle)
            // All five image views are hidden first so that none keeps an image from the item
            // shown before.
            binding.img1.isVisible = false
            binding.img2.isVisible = false
            binding.img3.isVisible = false
            binding.img4.isVisible = false
            binding.img5.isVisible = false
            if(!item.myContent?.image1.isNullOrEmpty()) {
                binding.img1.isVisible = true
                Glide.with(binding.root.context).load(item.myContent?.image1).into(binding.img1)
            }
            if(!item.myContent?.image2.isNullOrEmpty()) {
                binding.img2.isVisible = true
                Glide.with(binding.root.context).load(item.myContent?.image2).into(binding.img2)
            }
            if(!item.myContent?.image3.isNullOrEmpty()) {
                binding.img3.isVisible = true
                Glide.with(binding.root.context).load(item.myContent?.image3).into(binding.img3)
            }
            if(!item.myContent?.image4.isNullOrEmpty()) {
                binding.img4.isVisible = true
                Glide.with(binding.root.context).load(item.myContent?.image4).into(binding.img4)
            }
            if(!item.myContent?.image5.isNullOrEmpty()) {
                binding.img5.isVisible = true
                Glide.with(binding.root.context).load(item.myContent?.image5).into(binding.img5)
            }
            // Content images are applied after the user's own, so when both exist for the same
            // slot the content image is the one loaded last; each is fetched from a remote path
            // built from the stored name plus ".webp".
            if(!item.content?.image1.isNullOrEmpty()) {
                binding.img1.isVisible = true
                Glide.with(binding.root.context).load("https://assets.example/quote/${item.content?.image1}.webp").into(binding.img1)
            }
            if(!item.content?.image2.isNullOrEmpty()) {
                binding.img2.isVisible = true
                Glide.with(binding.root.context).load("https://assets.example/quote/${item.content?.image2}.webp").into(binding.img2)
            }
            if(!item.content?.image3.isNullOrEmpty()) {
                binding.img3.isVisible = true
                Glide.with(binding.root.context).load("https://assets.example/quote/${item.content?.image3}.webp").into(binding.img3)
            }
            if(!item.content?.image4.isNullOrEmpty()) {
                binding.img4.isVisible = true
                Glide.with(binding.root.context).load("https://assets.example/quote/${item.content?.image4}.webp").into(binding.img4)
            }
            if(!item.content?.image5.isNullOrEmpty()) {
                binding.img5.isVisible = true
                Glide.with(binding.root.context).load("https://assets.example/quote/${item.content?.image5}.webp").into(binding.img5)
            }
            // show the bottom gradient only while the text can still scroll
            binding.viewGradient.post {
                binding.viewGradient.isVisible = binding.scrollView.canScrollVertically(1)
            }
            // If any image is showing, the card gets a fixed height and returns early; otherwise
            // it wraps its content. The cast means fieldDialog's parent must be a FrameLayout.
            if (binding.img1.isVisible || binding.img2.isVisible || binding.img3.isVisible || binding.img4.isVisible ||binding.img5.isVisible) {
                CLog.d("GHLEE", " else 타쓰")
                binding.fieldDialog.layoutParams = (binding.fieldDialog.layoutParams as FrameLayout.LayoutParams).apply {
                    this.height = UiUtil.getPixel(460)
                }
                return
            }
            binding.fieldDialog.layoutParams = (binding.fieldDialog.layoutParams as FrameLayout.LayoutParams).apply {
                this.height = FrameLayout.LayoutParams.WRAP_CONTENT
            }
        }
    }

    companion object
}
