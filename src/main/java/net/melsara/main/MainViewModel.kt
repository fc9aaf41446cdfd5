package net.melsara.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AffirmationRepository
import lib.page.core.AffirmationUserRepository
import lib.page.core.ContentPrefs
import lib.page.core.PrefsStore
import lib.page.core.UserContent
import lib.page.core.gallery.GalleryDatabase
import net.melsara.category.CategoryViewModel
import net.melsara.data.ScreenItem
import net.melsara.room.model.LocalContent

/**
 * The main (lock) screen's view model: fetches pages of content from the chosen categories and
 * launches the closures of this package for the actions on a page.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val repository: AffirmationRepository,
    val userRepository: AffirmationUserRepository
) : ViewModel() {

    /**
     * One-shot screen events sent to MainActivity, not a retained state.
     */
    sealed class UiState {
        class ItemSelected(val item: ScreenItem) : UiState()
        class ItemLongClicked(val item: ScreenItem) : UiState()
        object Refreshed : UiState()
        object Dismissed : UiState()
        object Loading : UiState()
        object Clicked : UiState()
    }

    /**
     * No replay and no buffer, so an event emitted while nothing collects is lost, and emit
     * suspends until every current collector has taken it.
     */
    internal val _uiState = MutableSharedFlow<UiState>()
    val uiState: SharedFlow<UiState> = _uiState.asSharedFlow()

    /** Each fetched page is delivered once; MainActivity appends it to the pager's list. */
    private val _contents = Channel<List<ScreenItem>>(Channel.BUFFERED)
    /**
     * Channel.BUFFERED holds up to 64 pages, so send suspends only once that many are unread; each
     * page goes to one collector only.
     */
    val contents: Flow<List<ScreenItem>> = _contents.receiveAsFlow()

    /** The user record (favourite, dismissed) of the page on screen, null when none is stored. */
    internal val _propertyTarget = MutableStateFlow<UserContent?>(null)
    val propertyTarget: StateFlow<UserContent?> = _propertyTarget

    /**
     * Set from an IO coroutine in getRandomUserBGUrl and stays null until that lookup finishes or
     * when the gallery has no background.
     */
    var randomImageUrl: String? = null
    var themeName: String? = null
        private set

    /** Content index of the last fetched item per category; cleared to restart at the bookmarks. */
    private val lastIndexes = HashMap<Int, Int>()

    /**
     * The first page is fetched at construction with isNext false, so the list starts at each
     * category's bookmark.
     */
    init {
        fetchContent(false, false)
    }

    /**
     * isNext appends the next page after the current list; otherwise the list is emptied first
     * and starts again at each category's bookmark.
     */
    fun fetchContent(categoryChange: Boolean, isNext: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO, block = FetchContent(this, categoryChange, isNext))
    }

    suspend fun getBigCategory(): Boolean = repository.database.getDao().getAllBigCategories().isNotEmpty()

    suspend fun fetchNormalContent(clearBackend: Boolean, isNext: Boolean) {
        // Both a category change and a fresh start drop the kept positions, so each category falls
        // back to its stored bookmark.
        if (clearBackend || !isNext) lastIndexes.clear()
        if (!isNext) _uiState.emit(UiState.Loading)
        val dao = repository.database.getDao()
        // Content the user already has a record of is skipped, as when the next bookmark is saved.
        val used = userRepository.getAll().map { it.id }
        // Non-numeric codes and codes outside 1..999 are dropped; "3", "x", "1200" gives [3].
        val codes = ContentPrefs.categoryList.mapNotNull { it.toIntOrNull() }.filter { it in 1 until 1000 }
        // The page is split evenly across categories, with at least one item each: 3 codes give 3
        // each (9 items), 12 codes give 1 each (12 items).
        val perCategory = maxOf(1, PAGE_SIZE / maxOf(1, codes.size))
        val items = ArrayList<ScreenItem>()
        for (code in codes) {
            // A code with no Category row adds nothing to the page.
            val category = dao.getCategoryByCode(code) ?: continue
            // A fresh start shows the bookmarked item again; a next page continues after the last.
            var prevIdx = lastIndexes[code]
                ?: userRepository.getById(code)?.contentIndex?.let { if (isNext) it else it - 1 }
                ?: 0
            repeat(perCategory) {
                // return@repeat ends only this iteration; prevIdx is unchanged, so the remaining
                // iterations repeat the same query.
                val content = dao.getNextContentInCategory(prevIdx, code, used) ?: return@repeat
                // Content with no index row in this category is left out, and the position does
                // not advance.
                val index = dao.getItemIndexByItemAndCategory(content.id, code)?.contentIndex ?: return@repeat
                prevIdx = index
                items.add(
                    ScreenItem(
                        screenCategoryCode = code,
                        category = category,
                        contentData = LocalContent(category.subjectCode, code, index, content)
                    )
                )
            }
            // Stored even when no item was found, so the next page starts from the same point.
            lastIndexes[code] = prevIdx
        }
        // Sent even when empty, for example when no category code is kept.
        _contents.send(items)
    }

    suspend fun fetchRandomContent(clearBackend: Boolean, isNext: Boolean) {
        if (!isNext) _uiState.emit(UiState.Loading)
        val dao = repository.database.getDao()
        // Each pick is added to exclude, so a page never holds the same content twice.
        val exclude = ArrayList(userRepository.getAll().map { it.id })
        // Items are numbered from the stored random bookmark: a bookmark of 5 gives 6 through 15
        // for a full page.
        var randomIndex = userRepository.getById(CategoryViewModel.CODE_CATEGORY_RANDOM)?.contentIndex ?: 0
        val items = ArrayList<ScreenItem>()
        repeat(PAGE_SIZE) {
            val content = dao.getRandomContentInCategories(exclude, ContentPrefs.categoryList) ?: return@repeat
            exclude.add(content.id)
            val itemIndex = dao.getItemIndexByItemId(content.id)
            // With no index row, category and the index fields of LocalContent are null.
            val category = itemIndex?.categoryCode?.let { dao.getCategoryByCode(it) }
            items.add(
                ScreenItem(
                    screenCategoryCode = CategoryViewModel.CODE_CATEGORY_RANDOM,
                    randomIndex = ++randomIndex,
                    category = category,
                    contentData = LocalContent(category?.subjectCode, itemIndex?.categoryCode, itemIndex?.contentIndex, content)
                )
            )
        }
        _contents.send(items)
    }

    fun onScreenItemClick(item: ScreenItem) {
        viewModelScope.launch(block = OnScreenItemClick(item, this))
    }

    /**
     * Returning true tells the view that the long click was handled.
     */
    fun onScreenItemLongClick(item: ScreenItem): Boolean {
        viewModelScope.launch(block = OnScreenItemLongClick(item, this))
        return true
    }

    fun checkFavorite(item: ScreenItem) {
        viewModelScope.launch(Dispatchers.IO, block = CheckFavorite(item, this))
    }

    fun saveFavorite(isFavorite: Boolean, item: ScreenItem) {
        viewModelScope.launch(Dispatchers.IO, block = SaveFavoriteCoroutine(item, this, isFavorite))
    }

    fun clickMoreFragmentItem(item: ScreenItem, isFavorite: Boolean, isThumbnail: Boolean) {
        viewModelScope.launch(Dispatchers.IO, block = ClickMoreFragmentItem(item, isFavorite, isThumbnail, this))
    }

    fun dismissCurrent(item: ScreenItem) {
        viewModelScope.launch(Dispatchers.IO, block = DismissCurrent(item, this))
    }

    fun saveBookmark(item: ScreenItem, position: Int) {
        viewModelScope.launch(Dispatchers.IO, block = SaveBookmark(item, this))
    }

    fun saveNextBookMark(item: ScreenItem) {
        viewModelScope.launch(Dispatchers.IO, block = SaveNextBookMarkCoroutine(item, this))
    }

    fun saveHistory(item: ScreenItem) {
        viewModelScope.launch(Dispatchers.IO, block = SaveHistoryCoroutine(item, this))
    }

    /** Counts a page read in this session: the "+N" shown at the slide to unlock. */
    fun saveStudyCount() {
        // The key is spelled as it stands, and anything that reads the count must use the same
        // spelling. The count is never reset here.
        PrefsStore.putInt("KEY_LEAREND_UNTILL", PrefsStore.getInt(0, "KEY_LEAREND_UNTILL") + 1)
    }

    /** The drawable name of a background theme, null when the theme is not in the table. */
    fun getThemeImageResourceName(name: String?): String? =
        name?.let { repository.database.getDao().getBackgroundByName(it) }?.imgUrls?.randomOrNull()

    fun getRandomTheme(callback: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val backgrounds = repository.database.getDao().getAllBackgrounds()
            // The callback runs on the main thread, after the backgrounds were read on IO.
            withContext(Dispatchers.Main) { RandomThemeCallback(callback)(backgrounds) }
        }
    }

    fun setThemeName(name: String?) {
        themeName = name
    }

    fun getRandomUserBGUrl() {
        viewModelScope.launch(Dispatchers.IO) {
            // Not the content database: this reads the user's gallery background.
            randomImageUrl = GalleryDatabase.getInstance().galleryDao().getBackground()?.photoUri
        }
    }

    companion object {
        /**
         * Total items aimed for per page; split across categories in fetchNormalContent.
         */
        private const val PAGE_SIZE = 10
    }
}
