/*
 * Holds the affirmation list for one tab (mine, favorite or dismissed), edits it in memory through
 * StateFlows, and writes changes to AffirmationUserRepository on the IO dispatcher.
 * getMyAffirmation sets viewType, which both the filter in editFavoriteOrDismiss and the per-tab
 * writes in applyItems read. Edit mode stages removals: removeTemp and removeAllItem only hide and
 * collect items, applyItems writes them, and updateState drops them. removeItem and the
 * favorite/dismiss edits persist at once, after updating the list and uiState.
 */
package net.melsara.myAffirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lib.page.core.AffirmationRepository
import lib.page.core.AffirmationUserRepository
import lib.page.core.UserContent
import lib.page.core.util.CLog
import net.melsara.category.CategoryViewModel
import net.melsara.data.AffirmationItem

class UserAffirmationViewModel(
    internal val repository: AffirmationRepository,
    internal val userRepository: AffirmationUserRepository,
) : ViewModel() {
    /**
     * Internal so other code in the module can emit into it; the methods here always emit a new
     * list instead of mutating the current one.
     */
    internal val _affirmationList = MutableStateFlow<List<AffirmationItem>>(emptyList())
    val affirmationList: StateFlow<List<AffirmationItem>> = _affirmationList

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    var viewType =  UserAffirmationActivity.TYPE_MINE
    var curPosition = 0

    /**
     * Null until the count in checkHavingQuote finishes, then true when the my-quote category has
     * at least one row.
     */
    private val _haveQuote = MutableStateFlow<Boolean?>(null)
    val haveQuote: StateFlow<Boolean?> = _haveQuote

    init {
        checkHavingQuote()
    }


    /**
     * Success, Failure and Removed are plain classes, so each emit is a new, unequal instance that
     * StateFlow delivers even after the same kind; Idle and Processing are data objects, so
     * re-emitting the current one is dropped.
     */
    sealed class UiState {
        /** None of the states below is a loading phase; the content popup reads this. */
        open val isLoading: Boolean get() = false
        data object Idle : UiState()
        data object Processing : UiState()
        class Success() : UiState()
        class Failure() : UiState()
        class Removed() : UiState()
    }

    fun checkHavingQuote() {
        viewModelScope.launch(Dispatchers.IO) {
            val group = userRepository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_QUOTE)
            _haveQuote.emit(group != 0)
        }
    }

    fun editFavoriteOrDismiss(item:AffirmationItem, success:Boolean) {
         viewModelScope.launch(Dispatchers.IO) {
             // Rows whose property id equals item's get item's property, keeping their other
             // fields. Example: on the favorite tab, unfavoriting the row with id 5 sets its
             // favorite false, the filter below drops it, and a list of 3 becomes 2.
             val newList = _affirmationList.value.map { affirmationItem ->
                 if (affirmationItem.property?.id == item.property?.id) {
                     AffirmationItem(affirmationItem.title, affirmationItem.myContent, affirmationItem.content, affirmationItem.history, item.property)
                 } else {
                     affirmationItem
                 }
             }.filter {
                 when(viewType) {
                     UserAffirmationActivity.TYPE_FAVORITE -> it.property?.favorite == true
                     UserAffirmationActivity.TYPE_DISMISS -> it.property?.isRead == false
                     else -> true
                 }
             }

             _affirmationList.emit(newList)

             // The list and state are emitted before the database write; success only picks which
             // state is emitted.
             if (success) _uiState.emit(UiState.Success())
             else _uiState.emit(UiState.Failure())

             item.property?.let { content ->
                 userRepository.updateUserContent(content)
             }
         }
    }

    fun editFavoriteOrDismissInHistory(property: UserContent) {
        viewModelScope.launch(Dispatchers.IO) {
            property.let { content ->
                userRepository.updateUserContent(content)
            }
        }
    }

    fun getMyAffirmation(type: String) {
        viewType = type
        // The loading runs in GetMyAffirmationCoroutine, given the type and this view model.
        viewModelScope.launch(Dispatchers.IO, block = GetMyAffirmationCoroutine(type, this@UserAffirmationViewModel))
    }

    fun removeItem(item: AffirmationItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // remove drops only the first element equal to item, and does nothing if none is.
            val curItemList = _affirmationList.value.toMutableList()
            curItemList.remove(item)
            _affirmationList.emit(curItemList)

            item.myContent?.let {
                userRepository.database.getDao().deleteUserSetting(it)
            }

            _uiState.emit(UiState.Removed())

            item.property?.let {
                userRepository.deleteItem(it)
            }
        }
    }

    // Items hidden from the list; they are written to the database only in applyItems
    private val tempDeleteAffirmationList = mutableListOf<AffirmationItem>()

    /**
     * Hides the item now and queues it; nothing is written until applyItems.
     */
    fun removeTemp(item: AffirmationItem) {
        viewModelScope.launch(Dispatchers.IO) {
            val curItemList = _affirmationList.value.toMutableList()
            curItemList.remove(item)
            tempDeleteAffirmationList.add(item)

            CLog.d("GHLEE", "tempDeleteAffirmationList $tempDeleteAffirmationList")
            _affirmationList.emit(curItemList)
        }
    }

    fun removeAllItem() {
        viewModelScope.launch(Dispatchers.IO) {
            val curItemList = _affirmationList.value.toList()
            curItemList.forEach {
                tempDeleteAffirmationList.add(it)
            }

            // The row count is only logged and has no effect on the result.
            val count = userRepository.getAll().size
            CLog.d(count.toString())

            _affirmationList.emit(emptyList())
        }
    }

    fun applyItems() {
        viewModelScope.launch(Dispatchers.IO) {
            CLog.d("GHLEE", "tempDeleteAffirmationList $tempDeleteAffirmationList")
            tempDeleteAffirmationList.forEach { item ->
                CLog.d("GHLEE", "temp list ${item.property}")
                // Each staged item is written per the current tab: mine deletes its user setting,
                // favorite clears favorite and nulls isRead, dismiss sets isRead true and nulls
                // favorite.
                if (viewType == UserAffirmationActivity.TYPE_MINE) {
                    item.myContent?.let {
                        userRepository.database.getDao().deleteUserSetting(it)
                    }
                }
                else if (viewType == UserAffirmationActivity.TYPE_FAVORITE) {
                    item.property?.let {content ->
                        val updateUser = content.copy(
                            favorite = false,
                            isRead = null
                        )
                        userRepository.updateUserContent(updateUser)
                    }
                }
                else if (viewType == UserAffirmationActivity.TYPE_DISMISS) {
                    item.property?.let {content ->
                        val updateUser = content.copy(
                            isRead = true,
                            favorite = null
                        )
                        userRepository.updateUserContent(updateUser)
                    }
                }
            }
            // The mine tab keeps the rows' order (content_index), as dragged in edit mode.
            if (viewType == UserAffirmationActivity.TYPE_MINE) _affirmationList.value.forEachIndexed { index, item ->
                item.myContent?.let { userRepository.database.getDao().setMyContentIndex(it.id, index) }
            }
            tempDeleteAffirmationList.clear()
            updateState(UiState.Idle)
        }
    }

    /**
     * Also clears the staged removals, so emitting any state, for example to leave edit mode,
     * discards picks that applyItems has not written.
     */
    fun updateState(state: UiState) {
        viewModelScope.launch {
            _uiState.emit(state)
            tempDeleteAffirmationList.clear()
        }
    }

}
