/*
 * Backs a screen where the user writes or edits their own entry. It tracks the chosen category, up
 * to five attached gallery items, and whether any quote rows exist. Images enter galleryItemList
 * through insertGalleryItem and leave through removeGalleryItem. insertMyContent and
 * modifyMyContent copy the first five item uris into image1 to image5 of a UserSetting and write
 * it through the DAO. Clicks and save results go out once as UiState events, and both save paths
 * read clickCategory, so changeCategory should run before saving.
 */
package net.melsara.myAffirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lib.page.core.AffirmationRepository
import lib.page.core.AffirmationUserRepository
import lib.page.core.BaseApplication2
import lib.page.core.GalleryItem
import lib.page.core.UserSetting
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import net.melsara.category.CategoryViewModel

class EditUserAffirmationViewModel(
    internal val userRepository: AffirmationUserRepository,
    val repository: AffirmationRepository
) : ViewModel() {

    /**
     * Created with no replay and no extra buffer, so an event emitted while nothing is collecting
     * is dropped rather than kept for later.
     */
    private val _uiState = MutableSharedFlow<UiState>()
    val uiState = _uiState.asSharedFlow()
    abstract class UiState {
        class ItemClicked(val data: GalleryItem): UiState()
        class ContentSaved(val data: UserSetting): UiState()
    }

    // 편집 중인 항목의 카테고리
    var clickCategory = CategoryViewModel.CODE_CATEGORY_MY_CONTENT
    /**
     * Items are kept in display order; on save, positions 0 to 4 become image1 to image5.
     */
    private val _galleryItemList = MutableStateFlow<List<GalleryItem>>(emptyList())
    val galleryItemList = _galleryItemList.asStateFlow()

    /**
     * Stays at its initial value if reading the first configured locale throws in init.
     */
    var displayLocale = ""

    // 명언 카테고리에 항목이 있는지 여부
    private  val _haveQuote = MutableStateFlow<Boolean?>(null)
    /**
     * Null until the first count finishes, then false when the count is zero and true otherwise.
     */
    val haveQuote: StateFlow<Boolean?> = _haveQuote

    init {
        try {
            // Any exception here is swallowed so creating the ViewModel never fails on the locale
            // lookup.
            displayLocale = BaseApplication2.getAppContext().resources.configuration.locales.get(0).toString()
        }catch ( e :Exception ){

        }

        // Runs once at creation; call checkHavingQuote again to refresh the flag after quote data
        // changes.
        checkHavingQuote()

    }

    // 현재 선택된 카테고리 변경
    fun changeCategory(clickCategory:Int){
        EventLogger.sendEventLog("click_edit_mylist_chip_"+clickCategory)
        // Only records the code; it does not reload counts or the gallery list.
        this.clickCategory  = clickCategory
        CLog.d("AFFIRM_DEBUG", "changeCategory -> ${this.clickCategory} ")
    }

    // 명언카테고리가 비어 있는지 체크
    fun checkHavingQuote(){
        viewModelScope.launch(Dispatchers.IO) {
            val quotelistSize = repository.database.getDao().countSubjectsCode2()
            if( quotelistSize == 0 ){
                _haveQuote.emit(false)
            }else{
                _haveQuote.emit(true)
            }
        }
    }

    // 클릭한 Item 포커스
    fun clickGalleryItem(data:GalleryItem){
        viewModelScope.launch(Dispatchers.IO) {
            EventLogger.sendEventLog("click_edit_mylist_image_focus")
            _uiState.emit(UiState.ItemClicked(data))
        }
    }

    suspend fun getItemCountByType(category_code:Int):Int{
        var count = 0
        if( category_code == CategoryViewModel.CODE_CATEGORY_MY_GOAL){
            count = userRepository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_GOAL)
        }else if( category_code == CategoryViewModel.CODE_CATEGORY_MY_TODO){
            count = userRepository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_TODO)
        }else if( category_code == CategoryViewModel.CODE_CATEGORY_MY_IDEA){
            count = userRepository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_IDEA)
        }else if( category_code == CategoryViewModel.CODE_CATEGORY_MY_THANK){
            count = userRepository.countByCategory(CategoryViewModel.CODE_CATEGORY_MY_THANK)
        }else if( category_code == CategoryViewModel.CODE_CATEGORY_MY_QUOTE){
            count = userRepository.database.getDao().getMyQuoteCount()
        } else if( category_code == CategoryViewModel.CODE_CATEGORY_MY_CONTENT){
            count = userRepository.database.getDao().getMyContentCount()
        }
        return count
    }

    fun insertMyContent(content: String, name: String) {
        viewModelScope.launch(Dispatchers.IO) {

            CLog.d("AFFIRM_DEBUG", "clickCategory -> ${clickCategory} ")

            // The category is read when the coroutine runs, so a changeCategory call made just
            // before insertMyContent is included.
            val myContent = UserSetting(
                    registeredDate = System.currentTimeMillis(),
                    categoryCode = clickCategory,
                    title = content,
                    subTitle = if( clickCategory == CategoryViewModel.CODE_CATEGORY_MY_QUOTE ) name else null,
                    image1 = _galleryItemList.value.getOrNull(0).let { it?.uri},
                    image2 = _galleryItemList.value.getOrNull(1).let { it?.uri},
                    image3 = _galleryItemList.value.getOrNull(2).let { it?.uri},
                    image4 = _galleryItemList.value.getOrNull(3).let { it?.uri},
                    image5 = _galleryItemList.value.getOrNull(4).let { it?.uri},
            )

            // The id returned by the insert is set on the object before it is emitted, so the UI
            // receives the stored row's id.
            myContent.id = userRepository.database.getDao().insertMyContent(myContent)
            _uiState.emit(UiState.ContentSaved(myContent))  // 저장된 data를 UI로 전달
        }
    }

    // 내 컨텐츠 수정
    fun modifyMyContent(data:UserSetting) {
        viewModelScope.launch(Dispatchers.IO) {
            // All five image slots are overwritten from the current list, so an empty list clears
            // every stored image.
            data.image1 = _galleryItemList.value.getOrNull(0).let { it?.uri}
            data.image2 = _galleryItemList.value.getOrNull(1).let { it?.uri}
            data.image3 = _galleryItemList.value.getOrNull(2).let { it?.uri}
            data.image4 = _galleryItemList.value.getOrNull(3).let { it?.uri}
            data.image5 = _galleryItemList.value.getOrNull(4).let { it?.uri}
            // A clickCategory of 0 leaves the entry's stored categoryCode unchanged.
            if( clickCategory != 0 ){
                data.categoryCode = clickCategory
            }
            userRepository.database.getDao().updateMyContent(data)
            _uiState.emit(UiState.ContentSaved(data))
        }
    }

    fun removeGalleryItem(data:GalleryItem){
        viewModelScope.launch(Dispatchers.IO) {
            EventLogger.sendEventLog("click_edit_mylist_image_remove")
            val newList = _galleryItemList.value.toMutableList()
            // Removes only the first element equal to data.
            newList.remove(data)
            _galleryItemList.emit(newList)

        }
    }

    // 최대 5개까지만 추가
    fun insertGalleryItem(data:List<String>){
        viewModelScope.launch(Dispatchers.IO) {
            val newList = _galleryItemList.value.toMutableList()
            for( uri in data ){
                // Uris beyond five are skipped silently; for example, three existing items plus
                // four new uris gives five, and the last two are ignored.
                if( newList.size  < 5 ){
                    newList.add(GalleryItem(uri))
                }
            }
            // A new list is emitted instead of mutating the old one; because StateFlow compares by
            // equality, a call that adds nothing does not notify collectors.
            _galleryItemList.emit(newList)
        }
    }

}
