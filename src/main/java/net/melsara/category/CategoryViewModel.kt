/*
 * Holds the category selection list and exposes it as a StateFlow, along with a SharedFlow of
 * one-off UI events. Creating the view model starts collecting big categories from the repository
 * and, when the "DO_IT_UPDATE" preference is true, fetches categories from the API and passes them
 * to CategoryAssistanceLoader on the main thread. getCategorys collects repository categories into
 * CategoryListLoader along with the codes saved in ContentPrefs. The click handlers read
 * _categorys.value, build a whole new list with changed isSelect flags and emit it. saveCategorys
 * writes the selected codes back to ContentPrefs.
 */
package net.melsara.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AffirmationRepository
import lib.page.core.AffirmationUserRepository
import lib.page.core.BigCategory
import lib.page.core.CategoryItem
import lib.page.core.ContentPrefs
import lib.page.core.PrefsStore
import lib.page.core.mConstants
import lib.page.core.util.CLog
import net.melsara.room.model.Category

/**
 * repository supplies catalogue and big categories, while userRepository answers the counts of
 * user-written and favourite entries.
 */
class CategoryViewModel(
    private val repository       : AffirmationRepository,
    private val userRepository   : AffirmationUserRepository
) : ViewModel() {
    companion object {

        /**
         * Code 0 marks the "all" item, one of the three codes that checkEntireClickFlow treats as
         * exclusive selections.
         */
        private val CODE_CATEGORY_ALL = 0

        val CODE_CATEGORY_ELSE = -1

        val CODE_CATEGORY_FAVORITE = 1000

        val CODE_CATEGORY_MY_CONTENT = 1001

        val CODE_CATEGORY_FAVORITE_QUOTE = 1002

        val CODE_CATEGORY_MY_QUOTE = 1003

        val CODE_CATEGORY_MY_GOAL = 1004

        val CODE_CATEGORY_MY_TODO = 1005

        val CODE_CATEGORY_MY_IDEA = 1006

        val CODE_CATEGORY_MY_THANK = 1007

        val CODE_CATEGORY_FAVORITE_MY_LIST = 1008

        val CODE_CATEGORY_RANDOM = 10000


        /**
         * True only for 1001 and 1003 through 1008: 1000 and 1002 are excluded by name, and the
         * range stops before 1009.
         */
        fun isMyListCategory(categoryCode: Int) = categoryCode != CODE_CATEGORY_FAVORITE && categoryCode != CODE_CATEGORY_FAVORITE_QUOTE && categoryCode in 1000..< 1009


        /**
         * Accepts the same seven codes as isMyListCategory, so the two functions agree for every
         * input.
         */
        fun isMyContentCategory(categoryCode: Int) = categoryCode == CODE_CATEGORY_MY_CONTENT || categoryCode == CODE_CATEGORY_MY_QUOTE ||
                categoryCode == CODE_CATEGORY_MY_GOAL || categoryCode == CODE_CATEGORY_MY_TODO ||
                categoryCode == CODE_CATEGORY_MY_IDEA || categoryCode == CODE_CATEGORY_MY_THANK ||
                categoryCode == CODE_CATEGORY_FAVORITE_MY_LIST


        fun myContentCategoryCodes() = listOf(CODE_CATEGORY_MY_CONTENT, CODE_CATEGORY_MY_QUOTE, CODE_CATEGORY_MY_GOAL, CODE_CATEGORY_MY_TODO, CODE_CATEGORY_MY_IDEA, CODE_CATEGORY_MY_THANK, CODE_CATEGORY_FAVORITE_MY_LIST)

    }

    /**
     * Events go through a SharedFlow with no replay or buffer, so an event emitted while nothing
     * is collecting is dropped.
     */
    sealed class UiState {
        class CategoryListLoaded(val categories: List<Category>?) : UiState()
        class ClickAllEvent : UiState()
        class MyListLimitExceeded : UiState()
    }

    internal val _uiState = MutableSharedFlow<UiState>()
    val uiState: SharedFlow<UiState> = _uiState.asSharedFlow()

    /**
     * The StateFlow skips a newly emitted list that equals the current one, so collectors only see
     * actual changes.
     */
    internal val _categorys = MutableStateFlow<List<CategoryItem>>(emptyList())
    val categorys: StateFlow<List<CategoryItem>> = _categorys


    /**
     * Only the big categories and the API categories load here; _categorys stays empty until a
     * caller invokes getCategorys.
     */
    init {
        getBigCategory()
        getAssistacneData()
    }

    internal val _bigCategorys = MutableStateFlow<List<BigCategory>?>(null)
    val bigCategorys: StateFlow<List<BigCategory>?> = _bigCategorys

    /**
     * isSelect true means a plain toggle, while false applies the exclusive "all" rules in
     * checkEntireClickFlow.
     */
    fun clickItem(item : CategoryItem, isSelect : Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            if (isSelect) checkClickFlow(item) else checkEntireClickFlow(item)
        }
    }

    suspend fun getItemCountByType(category_code : Int ) : Int{

        return when(category_code){
            CODE_CATEGORY_MY_GOAL ->  userRepository.countByCategory(CODE_CATEGORY_MY_GOAL)
            CODE_CATEGORY_MY_TODO ->  userRepository.countByCategory(CODE_CATEGORY_MY_TODO)
            CODE_CATEGORY_MY_IDEA ->  userRepository.countByCategory(CODE_CATEGORY_MY_IDEA)
            CODE_CATEGORY_MY_THANK ->  userRepository.countByCategory(CODE_CATEGORY_MY_THANK)
            CODE_CATEGORY_MY_QUOTE ->  userRepository.database.getDao().getMyQuoteCount()
            CODE_CATEGORY_MY_CONTENT ->  userRepository.database.getDao().getMyContentCount()

            else -> 0
        }
    }

    /**
     * The item is found by equality, so if the caller's copy differs from the current list entry,
     * nothing is emitted.
     */
    suspend fun checkClickFlow(item : CategoryItem) {

        val list = _categorys.value.toMutableList()

        val changeItem = item.copy(isSelect = !item.isSelect)
        val index2 = list.indexOf(item)
        if(index2 != -1) {
            list[index2] = changeItem
            _categorys.emit(list)
        }

    }


     /**
      * Returns true for every item, whatever is passed.
      */
     suspend fun checkEnableSelectMylist(item : CategoryItem) = true


    /**
     * Codes 1000, 1001 and 0 act as exclusive items. For example, tapping an unselected favourite
     * item (1000) leaves only items with code 1000 selected. Tapping one that is already selected
     * emits ClickAllEvent and leaves the list unchanged. Any other item first clears the three
     * exclusive items and then has its own flag toggled.
     */
    suspend fun checkEntireClickFlow(item : CategoryItem){

        val isAllCase = (item.category.categoryCode == CODE_CATEGORY_FAVORITE || item.category.categoryCode == CODE_CATEGORY_MY_CONTENT || item.category.categoryCode == CODE_CATEGORY_ALL)

        if(isAllCase){

            if (!item.isSelect){

                val list = _categorys.value.map {
                    it.copy(isSelect = if(it.category.categoryCode == item.category.categoryCode) true else false)
                }

                _categorys.emit(list)
            }else{

                _uiState.emit(UiState.ClickAllEvent())
            }

        }else{

            val list = _categorys.value.toMutableList()

             list.firstOrNull { it.category.categoryCode == CODE_CATEGORY_ALL }?.let {

                 list[list.indexOf(it)] = it.copy(isSelect = false)

             }

            list.firstOrNull { it.category.categoryCode == CODE_CATEGORY_FAVORITE }?.let {

                list[list.indexOf(it)] = it.copy(isSelect = false)

            }


            list.firstOrNull { it.category.categoryCode == CODE_CATEGORY_MY_CONTENT }?.let {

                list[list.indexOf(it)] = it.copy(isSelect = false)

            }

            val changeItem = item.copy(isSelect = !item.isSelect)
            // The tapped item is looked up by equality in the list after the three resets.
            val index2 = list.indexOf(item)
            list[index2] = changeItem

            _categorys.emit(list)
        }

    }

    /**
     * Builds the same item as getFavoriteCategoryData: the given selection with isAlpa set to
     * true.
     */
    suspend fun getQuoteFavoriteCategoryData(category: Category, isSelect : Boolean) : CategoryItem{

        return CategoryItem(
                category = category,
                isSelect = isSelect,
                isAlpa = true,
            )
    }

    suspend fun getFavoriteCategoryData(category: Category, isSelect : Boolean) : CategoryItem{

        return CategoryItem(
                category = category,
                isSelect = isSelect,
                isAlpa = true,
            )
    }


    suspend fun getFavoriteCount() :Int {
        return userRepository.database.getDao().getFavoriteCount()
    }
    /**
     * Every item gets the given flag, and my-list items are first passed through
     * checkEnableSelectMylist.
     */
    fun onClickAllCategory( isSelect: Boolean) {

        viewModelScope.launch(Dispatchers.IO) {

            val list = ArrayList<CategoryItem>()

            _categorys.value.forEach {
                val item = if(isMyListCategory(it.category.categoryCode)) {

                    val checkLimitTen = checkEnableSelectMylist(it)

                    if(checkLimitTen){
                        it.copy(isSelect = isSelect)
                    }else{
                        it.copy()
                    }

                } else{
                    it.copy(isSelect = isSelect)
                }
                list.add(item)

            }

            _categorys.emit(list)

        }

    }




    /**
     * Only items with no bigCategoryCode that are also outside the my-list codes change. All
     * others are copied unchanged.
     */
    fun onClickAllAffirmation( isSelect: Boolean) {

        viewModelScope.launch {
            val list = _categorys.value
                    .map {
                        if(it.category.bigCategoryCode !=null || isMyListCategory(it.category.categoryCode) ){
                            it.copy()
                        }else{
                            it.copy(isSelect = isSelect)
                        }



                    }

            _categorys.emit(list)

        }

    }


    /**
     * The reverse of onClickAllAffirmation: only items with a bigCategoryCode that are outside the
     * my-list codes take the flag.
     */
    fun onClickAllQuote( isSelect: Boolean) {

        viewModelScope.launch {
            val list = _categorys.value
                    .map {
                        if(it.category.bigCategoryCode !=null && !isMyListCategory(it.category.categoryCode)){
                            it.copy(isSelect = isSelect)
                        }else{
                            it.copy()
                        }

                    }

            _categorys.emit(list)

        }

    }


    /**
     * Only my-list items take the flag. If any item fails checkEnableSelectMylist,
     * MyListLimitExceeded is emitted before the list.
     */
    fun onClickAllMyList(isSelect : Boolean) {

        viewModelScope.launch(Dispatchers.IO) {

            var limitOver = false

            val list = ArrayList<CategoryItem>()

            _categorys.value.forEach {

                val item = if(isMyListCategory(it.category.categoryCode)) {

                    val checkLimitTen = checkEnableSelectMylist(it)

                    if(checkLimitTen){
                        it.copy(isSelect = isSelect)
                    }else{
                        limitOver = true
                        it.copy()
                    }

                }else{
                    it.copy()

                }
                list.add(item)

            }

            if (limitOver){
                _uiState.emit(UiState.MyListLimitExceeded())
            }
            _categorys.emit(list)

        }


    }

    /**
     * A stored value of exactly 3 becomes 4, and any other value is left as it is.
     */
    fun getAssistacneData(){
        viewModelScope.launch(Dispatchers.IO) {

            PrefsStore.getInt(0, "UPDATE_CATEGORY_AISSISTE_TIME_NEW")

            if(PrefsStore.getInt(0, "UPDATE_CATEGORY_AISSISTE_TIME_NEW") == 3 ){
                PrefsStore.putInt("UPDATE_CATEGORY_AISSISTE_TIME_NEW",4)
            }

            val isCheck = (PrefsStore.getBoolean("DO_IT_UPDATE", true))

            if(isCheck){

                val newCategories = AtomicReference<List<Category>?>()
                newCategories.set(mConstants.api.getCategory())

                CLog.d("DEVTAG_0514", "category_name " + newCategories.get()?.firstOrNull()?.categoryName)

                // The fetched list is handed over in an AtomicReference, and the loader runs on
                // the main dispatcher.
                withContext(Dispatchers.Main, CategoryAssistanceLoader(this@CategoryViewModel, newCategories))

            }
        }
    }

    fun getBigCategory() {

        viewModelScope.launch(Dispatchers.IO) {
            val bigCategories = repository.getBigCategories()

            // collectLatest cancels the previous handling on each new emission and keeps
            // collecting until viewModelScope is cancelled.
            bigCategories.collectLatest(BigCategoryUpdater(this@CategoryViewModel))
        }

    }


    fun getCategorys(hasChat: Boolean = true) {

        viewModelScope.launch(Dispatchers.IO) {

            // Saved codes are stored as strings and parsed here, so an entry that is not numeric
            // makes toInt throw NumberFormatException.
            val categoryCodes = AtomicReference<List<Int>?>(ContentPrefs.categoryList.map { it.toInt() }.toMutableList())

            val categorys = repository.getCategories(hasChat)

            categorys.collectLatest(CategoryListLoader(this@CategoryViewModel, categoryCodes))
        }

    }



    /**
     * Codes are saved in list order, and the first one becomes the current category. For example,
     * selected codes 3 and 7 store ["3","7"] and category code 3. With nothing selected, an empty
     * list is stored and the category code is left unchanged.
     */
    suspend fun saveCategorys() {
        val categoryCodes = _categorys.value.filter { it.isSelect }.map {
            it.category.categoryCode.toString()
        }

        CLog.d("DEVTAG", "category $categoryCodes")

        ContentPrefs.setCategoryList(categoryCodes)

        val firstSelected = categoryCodes.firstOrNull()
        firstSelected?.let {
            CLog.e("mainViewModel: selCategory : $it")
            ContentPrefs.setCategoryCode(Integer.parseInt(it))
        }
    }

    /**
     * True when the user has no quote favourites.
     */
    suspend fun checkQuoteFavoritisNotEnable() = getQuoteFavoriteCount() == 0


    /**
     * True when the favourite count is zero.
     */
    suspend fun checkFavoritisNotEnable() = getFavoriteCount() == 0
    suspend fun getQuoteFavoriteCount() : Int {

        return userRepository.database.getDao().getQuoteFavoriteCount()
    }

}
