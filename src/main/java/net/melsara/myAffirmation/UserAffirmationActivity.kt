/*
 * Shows the user's affirmation items for one list type, read from the intent, and lets the user
 * filter them with chips, reorder them in edit mode, add, edit, delete and open them. onCreate
 * asks UserAffirmationViewModel for the list, binds the RecyclerView, and then collects the view
 * model's list, quote flag and UI state. Every chip change re-filters the view model's current
 * list through getFilteredList and submits the result to the adapter. Add and edit screens open
 * through two result launchers, and any non-zero result marks the main screen for refresh and
 * reloads the list. The itemType field, set once in onCreate, decides chip labels, which chips
 * show, how category chips match items and what the item dialogs receive.
 */
package net.melsara.myAffirmation

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import lib.page.core.PrefsStore
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.R
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_FAVORITE
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_FAVORITE_MY_LIST
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_FAVORITE_QUOTE
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_MY_CONTENT
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_MY_GOAL
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_MY_IDEA
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_MY_QUOTE
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_MY_THANK
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_MY_TODO
import net.melsara.data.AffirmationItem
import net.melsara.databinding.ActivityUserAffirmationBinding
import net.melsara.dialog.DialogContentPopup
import net.melsara.dialog.DialogDefaultButton
import net.melsara.dialog.DialogModifyButton
import net.melsara.dialog.DialogModifyButton.Companion.CLICK_DELETE
import net.melsara.util.MyAffirmationContract
import net.melsara.util.MyAffirmationContract2

@AndroidEntryPoint
class UserAffirmationActivity : Hilt_UserAffirmationActivity(){

    /**
     * The four list types this screen handles; onCreate reads one of them from the "type" intent
     * extra.
     */
    companion object {
        const val TYPE_DISMISS = "DISMISS"
        const val TYPE_FAVORITE = "FAVORITE"
        const val TYPE_HISTORY = "HISTORY"
        const val TYPE_MINE = "MINE"

        /**
         * Plain val copies of three of the type codes; TYPE_MINE has no such copy.
         */
        val historyType = TYPE_HISTORY
        val dismissType = TYPE_DISMISS
        val favoriteType = TYPE_FAVORITE
    }

    lateinit var binding: ActivityUserAffirmationBinding
    /**
     * Built on first use, so the drag callback is wired to the adapter's own itemTouchHelper
     * before onCreate attaches that helper to the RecyclerView.
     */
    val adapter: UserAffirmationRecyclerAdapter by lazy {
        UserAffirmationRecyclerAdapter(
            ClickFavoriteOrDismissRef(this),
            ClickMoreBtnRef(this),
            ClickTempRemoveRef(this),
            ClickItemRef(this)
        ).apply { onDragAction = itemTouchHelper::startDrag }
    }
    val viewModel by viewModels<UserAffirmationViewModel>()
    /**
     * Stays TYPE_MINE until onCreate reads the intent; both result callbacks reload with this
     * value, so they always fetch the type the screen was opened with.
     */
    var itemType: String = TYPE_MINE
    /**
     * Edit launcher, fed an existing item from clickMoreBtn; it is registered while the activity
     * is constructed, as the Activity Result API requires registration before the activity starts.
     */
    var Contract: ActivityResultLauncher<AffirmationItem> = registerForActivityResult(MyAffirmationContract()) {
        // A result of 0 leaves the list as it is; any other value sets the shared main_refresh
        // flag and reloads.
        if(it != 0) {
            PrefsStore.putBoolean("main_refresh", true)
            viewModel.getMyAffirmation(itemType)
        }
    }

    /**
     * Add launcher, fed the current chip's category code as text, so a new item starts in the
     * category being viewed.
     */
    var Contract2: ActivityResultLauncher<String> = registerForActivityResult(MyAffirmationContract2()) {
        if(it != 0) {
            PrefsStore.putBoolean("main_refresh", true)
            viewModel.getMyAffirmation(itemType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val window = window
        // The status bar colour and light-icon setting are applied before super.onCreate and
        // before any content is set.
        window.statusBarColor = getColor(R.color.status_color)
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false
        super.onCreate(savedInstanceState)

        // A missing extra falls back to TYPE_MINE; any other string is kept as given and is
        // matched against the type constants later.
        itemType = intent.getStringExtra("type") ?: TYPE_MINE

        // The load starts before the views exist; its results only reach the screen through the
        // flows collected below.
        viewModel.getMyAffirmation(itemType)

        binding = ActivityUserAffirmationBinding.inflate(layoutInflater).apply {
            setContentView(root)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(TopOffsetDecoration())
            // The adapter's touch helper is attached here, which is what makes the drag handles
            // set up by the adapter's onDragAction work.
            adapter.itemTouchHelper.attachToRecyclerView(recyclerView)
        }

        initClickListener()
        initChipGroup()

        repeatOnStarted {
            // collectLatest cancels an unfinished update when a newer list arrives, so only the
            // latest list is applied.
            viewModel.affirmationList.collectLatest { ItemListUpdateCoroutine(this@UserAffirmationActivity, it).update() }
        }

        repeatOnStarted {
            // The history screen never collects the quote flag, so the quote chip is not driven by it
            // there.
            if(itemType != TYPE_HISTORY)
                viewModel.haveQuote.collectLatest { ChipQuoteVisibilityCoroutine(this@UserAffirmationActivity).update(it) }
        }

        repeatOnStarted {
            // The state handler receives every UI state, including the Processing and Idle states
            // the edit buttons set.
            viewModel.uiState.collectLatest(AffirmationStateHandler(this@UserAffirmationActivity))
        }
    }

    fun initClickListener(): Unit = binding.run {

        btnClose.onThrottleClick {
            // The close button has two roles: in edit mode, shown by the visible edit action bar,
            // it asks to delete everything; otherwise it closes the screen.
            if(fieldEditAction.isVisible){
                val title = getString(R.string.title_delete_all)
                val desc = getString(R.string.content_delete_all)
                val okStr = getString(R.string.confirm)
                val cancelStr = getString(R.string.cancel)

                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("desc", desc)
                bundle.putString("okStr", okStr)
                bundle.putString("cancelStr", cancelStr)
                bundle.putString("extraDesc", null)
                bundle.putInt("imgRes", 0)
                val deleteDialog = DialogDefaultButton()
                deleteDialog.arguments = bundle
                // Nothing is removed unless the user confirms; the OK listener gets this activity.
                deleteDialog.addOkListener(RemoveAllItemsAction(this@UserAffirmationActivity))
                deleteDialog.show(supportFragmentManager, "DeleteDialog")

                EventLogger.sendEventLog("click_user_item_all")
            } else finish()
        }

        btnAdd.onThrottleClick {
            EventLogger.sendEventLog("click_user_item_add")
            // Both add buttons behave the same; with no category chip checked the code falls back
            // to CODE_CATEGORY_MY_CONTENT.
            Contract2.launch(getCurrentCategoryCode().toString())
        }
        btnAddEmpty.onThrottleClick {
            EventLogger.sendEventLog("click_user_item_add")
            Contract2.launch(getCurrentCategoryCode().toString())
        }

        btnEdit.onThrottleClick {
            EventLogger.sendEventLog("click_user_item_edit_mode")
            viewModel.updateState(UserAffirmationViewModel.UiState.Processing)
        }

        btnEditCancel.onThrottleClick {
            EventLogger.sendEventLog("click_user_item_edit_mode")
            // Cancelling edit mode reloads from the view model, which drops any drag order not yet
            // saved.
            viewModel.updateState(UserAffirmationViewModel.UiState.Idle)
            viewModel.getMyAffirmation(itemType)
        }

        btnEditSave.onThrottleClick {
            // The rows' dragged order goes into the list applyItems writes; rows a chip hides keep their places.
            val list = viewModel.affirmationList.value
            val shown = adapter.asyncListDiffer.currentList.filter { it in list }
            val moved = shown.iterator()
            // Example: the list is A B C D, a chip hides B, and the rows were dragged to D A C;
            // slots A, C and D take D, A and C in turn, giving D B A C.
            viewModel._affirmationList.value = list.map { if (it in shown) moved.next() else it }
            viewModel.applyItems()
        }

        btnMoveTop.onThrottleClick {
            recyclerView.smoothScrollToPosition(0)
        }

        recyclerView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Shows the move-to-top button as soon as the first row is no longer fully visible,
            // and hides it again at the top.
            btnMoveTop.isGone = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
        }

        // Each chip gets its own click object; the list is re-filtered by the chip group listener
        // set in initChipGroup.
        chipAll.onThrottleClick(FilterAllClick)

        chipAffirmation.onThrottleClick(FilterAffirmationClick)

        chipQuote.onThrottleClick(FilterQuoteClick)

        chipThank.onThrottleClick(FilterThankClick)

        chipIdea.onThrottleClick(FilterIdeaClick)

        chipTodo.onThrottleClick(FilterTodoClick)

        chipGoal.onThrottleClick(FilterGoalClick)

        chipMylist.onThrottleClick(FilterMylistClick)

        chipToday.onThrottleClick(HistoryTodayClick)

        chipYesterday.onThrottleClick(HistoryYesterdayClick)
    }

    /**
     * 추가할때 쓰이는 현재 category번호
     */
    fun getCurrentCategoryCode(): Int {
        // Chips are checked in this order, and the first checked one wins; Mylist, All and the
        // date chips fall through to CODE_CATEGORY_MY_CONTENT.
        return binding.run {
            when {
                chipAffirmation.isChecked -> CODE_CATEGORY_MY_CONTENT
                chipQuote.isChecked -> CODE_CATEGORY_MY_QUOTE
                chipGoal.isChecked -> CODE_CATEGORY_MY_GOAL
                chipTodo.isChecked -> CODE_CATEGORY_MY_TODO
                chipIdea.isChecked -> CODE_CATEGORY_MY_IDEA
                chipThank.isChecked -> CODE_CATEGORY_MY_THANK
                else -> CODE_CATEGORY_MY_CONTENT
            }
        }
    }

    /**
     * 칩에 따라 필터링 해주는 함수
     */
    fun getFilteredList(data: List<AffirmationItem>): List<AffirmationItem> {
        // Date filter compares the registration time against the local calendar day: "today" is
        // the current day and "yesterday" is strictly the previous day. Items with no history
        // regDate fall back to 0 millis.
        var list = if(!binding.chipAll.isChecked && (binding.chipToday.isChecked || binding.chipYesterday.isChecked)){
            // The day bounds are rebuilt for each item. Example: at 15:30 with Yesterday checked,
            // the window runs from yesterday 00:00 up to, but not including, today 00:00.
            data.filter {
                val cal = Calendar.getInstance()
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
                if(!binding.chipToday.isChecked) cal.add(Calendar.DAY_OF_MONTH, -1)
                val dayStart = cal.timeInMillis
                cal.add(Calendar.DAY_OF_MONTH, 1)
                val dayEnd = cal.timeInMillis
                val regDate = it.history?.reg_date?:0
                regDate >= dayStart && regDate < dayEnd
            }.apply {
                // The count text is only refreshed for the date filters; category filters leave it
                // as it was.
                binding.textCount.text = size.toString()
            }
        }else{
            // The All chip turns off category filtering, and so does a checked chip that has no
            // predicate.
            val predicate = if(binding.chipAll.isChecked) null else categoryPredicate()
            if(predicate != null) data.filter(predicate)
            else data
        }
        // The empty-state view follows the filtered result, not the full list.
        if(list.isEmpty()) binding.fieldEmpty.visibility = View.VISIBLE
        else binding.fieldEmpty.visibility = View.GONE

        return list
    }

    /**
     * Maps the checked category chip to an item test; the first checked chip in this order wins,
     * and null means no category filter.
     */
    private fun categoryPredicate(): ((AffirmationItem) -> Boolean)? = binding.run {
        when {
            chipAffirmation.isChecked -> typePredicate(CODE_CATEGORY_MY_CONTENT, CODE_CATEGORY_FAVORITE, 1)
            chipQuote.isChecked -> typePredicate(CODE_CATEGORY_MY_QUOTE, CODE_CATEGORY_FAVORITE_QUOTE, 2)
            // Mylist only matches items that carry myContent whose code is one of the four
            // personal categories or the favorite my-list code.
            chipMylist.isChecked -> {item ->
                item.myContent?.categoryCode in setOf(CODE_CATEGORY_MY_GOAL, CODE_CATEGORY_MY_TODO, CODE_CATEGORY_MY_IDEA, CODE_CATEGORY_MY_THANK, CODE_CATEGORY_FAVORITE_MY_LIST)
            }
            // The single-category chips look only at myContent, so items without it never match
            // them.
            chipGoal.isChecked -> {item -> item.myContent?.categoryCode == CODE_CATEGORY_MY_GOAL}
            chipTodo.isChecked -> {item -> item.myContent?.categoryCode == CODE_CATEGORY_MY_TODO}
            chipIdea.isChecked -> {item -> item.myContent?.categoryCode == CODE_CATEGORY_MY_IDEA}
            chipThank.isChecked -> {item -> item.myContent?.categoryCode == CODE_CATEGORY_MY_THANK}
            else -> null
        }
    }

    /**
     * Builds the test for the Affirmation and Quote chips. An item with myContent matches on its
     * own category. Otherwise, in the favorite list the property's category code must equal
     * favoriteCode, and in other lists the property's type must equal typeValue (1 for
     * affirmation, 2 for quote). An item with no property fails both.
     */
    private fun typePredicate(myCategory: Int, favoriteCode: Int, typeValue: Int): (AffirmationItem) -> Boolean = { item ->
        if(item.myContent != null)
            item.myContent.categoryCode == myCategory
        else if (itemType == TYPE_FAVORITE)
            item.property?.categoryCode == favoriteCode
        else item.property?.type == typeValue
    }

    /**
     * 칩 그룹 리스너와 타입별 칩 텍스트/폰트 설정
     */
    fun initChipGroup(): Unit = binding.run {

        // Any change in the checked chip re-filters the view model's current list and submits it,
        // keeping edit mode if the edit action bar is showing.
        chipGroup.setOnCheckedChangeListener { group, checkedId ->
            val filteredList = getFilteredList(viewModel.affirmationList.value)
            adapter.submitList(filteredList, isEditMode = binding.fieldEditAction.isVisible)
        }

        val font = R.font.pretendard_semibold
        // Favorite and dismiss lists use the general affirmation and quote labels; the mine list
        // uses its own labels and restyles its four personal category chips.
        if(itemType == TYPE_FAVORITE || itemType == TYPE_DISMISS){
            chipAffirmation.text = resources.getString(R.string.affirmation)
            chipQuote.text = resources.getString(R.string.quote)
            chipMylist.typeface = Typeface.create(ResourcesCompat.getFont(this@UserAffirmationActivity, font), Typeface.NORMAL)
        } else if (itemType == TYPE_HISTORY){
            // The history list starts on the Today chip, so getFilteredList takes its date branch,
            // which needs All unchecked.
            chipToday.isChecked = true
        } else {
            chipAffirmation.text = resources.getString(R.string.category_mycontent)
            chipQuote.text = resources.getString(R.string.category_mycontent_quote)
            chipGoal.typeface = Typeface.create(ResourcesCompat.getFont(this@UserAffirmationActivity, font), Typeface.NORMAL)
            chipTodo.typeface = Typeface.create(ResourcesCompat.getFont(this@UserAffirmationActivity, font), Typeface.NORMAL)
            chipIdea.typeface = Typeface.create(ResourcesCompat.getFont(this@UserAffirmationActivity, font), Typeface.NORMAL)
            chipThank.typeface = Typeface.create(ResourcesCompat.getFont(this@UserAffirmationActivity, font), Typeface.NORMAL)
        }
        // These two chips get the font for every list type.
        chipAffirmation.typeface = Typeface.create(ResourcesCompat.getFont(this@UserAffirmationActivity, font), Typeface.NORMAL)
        chipQuote.typeface = Typeface.create(ResourcesCompat.getFont(this@UserAffirmationActivity, font), Typeface.NORMAL)
    }

    /**
     * When have is true only the Mylist chip is hidden; when it is false the four personal
     * category chips are hidden instead, and in the history list only Today and Yesterday stay
     * visible.
     */
    fun initChips(have: Boolean): Unit = binding.run {
        if(have){
            chipMylist.isGone = true
        } else {
            chipGoal.isGone = true
            chipIdea.isGone = true
            chipThank.isGone = true
            chipTodo.isGone = true

            // The history chip layout only applies when have is false.
            if(itemType == TYPE_HISTORY){
                chipAll.isGone = true
                chipAffirmation.isGone = true
                chipQuote.isGone = true
                chipMylist.isGone = true
                chipToday.isVisible = true
                chipYesterday.isVisible = true
            }
        }
    }

    fun clickItem(item: AffirmationItem) {
        EventLogger.sendEventLog("click_user_item_popup")

        if(binding.chipToday.isChecked){
            EventLogger.sendEventLog("click_history_today_item")
        } else if (binding.chipYesterday.isChecked){
            EventLogger.sendEventLog("click_history_yesterday_item")
        }

        // In history the position is taken from the rows on screen and that list goes along with
        // it; for other types it is the index in the full view model list and the list sent is
        // empty. An item not found gives -1.
        val pos = if(itemType == TYPE_HISTORY) adapter.asyncListDiffer.currentList.indexOf(item) else viewModel.affirmationList.value.indexOf(item)
        val list = if(itemType == TYPE_HISTORY) adapter.asyncListDiffer.currentList else null
        // The popup gets a title only when a date chip is checked.
        val type = when {
            binding.chipToday.isChecked -> getString(R.string.txt_read_today)
            binding.chipYesterday.isChecked -> getString(R.string.txt_read_yesterday)
            else -> null
        }
        val bundle = Bundle()
        bundle.putInt("pos", pos)
        bundle.putString("type", itemType)
        bundle.putParcelableArrayList("list", ArrayList<Parcelable>().apply {
            list?.let { addAll(it) }
        })
        if(type != null) bundle.putString("title", type)

        DialogContentPopup().apply {
            arguments = bundle
            show(supportFragmentManager, "DialogContentPopup")
        }
    }

    fun clickMoreBtn(item: AffirmationItem) {
        // Only the mine list offers the edit button in the options dialog.
        val isVisibleEditBtn = itemType == TYPE_MINE

        val bundle = Bundle()
        bundle.putBoolean("isVisibleEditBtn", isVisibleEditBtn)

        DialogModifyButton().apply {
            arguments = bundle
            onclick = {
                if(it == CLICK_DELETE) viewModel.removeItem(item)
                else {
                    Contract.launch(item)
                }
            }
            show(supportFragmentManager, "DialogModifyButton")
        }
    }

    /** The content popup mirrors its loading state here: the list stays hidden while it loads. */
    fun viewAction(action: UserAffirmationAction) {
        // isInvisible keeps the list's layout space while loading, and any other action shows the
        // list again.
        binding.recyclerView.isInvisible = action == UserAffirmationAction.UserAffirmationAction_ShowLoading
    }

    /**
     * Passes the favorite or dismiss toggle straight to the view model; the list redraws through
     * the collected list flow.
     */
    fun clickFavoriteOrDismiss(item: AffirmationItem, isFavorite: Boolean) {
        viewModel.editFavoriteOrDismiss(item, isFavorite)
    }

    /**
     * Passes the temporary removal to the view model without a confirmation dialog.
     */
    fun clickTempRemove(item: AffirmationItem) {
        viewModel.removeTemp(item)
    }
}
