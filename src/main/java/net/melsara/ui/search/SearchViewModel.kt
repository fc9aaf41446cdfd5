/*
 * Holds the state of a search screen: subject tabs, recommended and history words, the current
 * query, result lists and per-subject counts, each exposed as a read-only flow over a private
 * mutable one. initData loads the subject list, the recommended words and the stored history, and
 * it reads allWord, myListWord and words at that moment, so they must be set first. Results come
 * from fetchSearchData (database content) and fetchMyContent (user content), setProperty attaches
 * per-item user state and calculateAndUpdateCounts derives the counts. Several entry points launch
 * job objects that are built with this view model as an argument. clearViewModel and
 * emptySearchQueryResult reset the result state but keep the subjects and history.
 */
package net.melsara.ui.search

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AffirmationRepository
import lib.page.core.AffirmationUserRepository
import lib.page.core.Bookmark
import lib.page.core.SearchItem
import lib.page.core.SubjectCount
import lib.page.core.UserContent
import lib.page.core.UserSchedule
import net.melsara.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SearchViewModel(
    private val context: Context,
    internal val affirmationRepository: AffirmationRepository,
    internal val affirmationUserRepository: AffirmationUserRepository,
) : ViewModel() {

    /**
     * Labels for the synthetic first tab (id 0) and last tab (id 100) that fetchSubjects builds,
     * so they must be set before initData runs.
     */
    var allWord = ""
    var myListWord = ""
    /**
     * Published once by setRecommendWords; later changes to this list are not re-emitted.
     */
    var words = listOf<String>()
    /**
     * Filled in place by fetchSubjects; until then, calculateAndUpdateCounts and
     * emptySearchQueryResult map over an empty list and produce empty count lists.
     */
    var subjects = mutableListOf<Bookmark>()
    var globalText = ""
    var curPosition = 0
    /**
     * Has no replay, so a collector that subscribes late does not receive queries emitted earlier.
     */
    private val _searchQueryFlow = MutableSharedFlow<String>(replay = 0)
    private val _recommendWords = MutableStateFlow<List<String>>(listOf())
    private val _historyWords = MutableStateFlow<List<UserSchedule>>(listOf())
    private val _selectedSubject = MutableStateFlow<Bookmark?>(null)
    /**
     * Internal and mutable, so code in the same module can replace the paging data directly.
     */
    internal val _pagingData = kotlinx.coroutines.flow.MutableStateFlow(PagingData.empty<SearchItem>())

    /**
     * Null means no count yet, which is what clearViewModel restores; calculateAndUpdateCounts
     * sets it to the result size.
     */
    private val _totalCount = MutableStateFlow<Int?>(null)
    private val _subjectWithCounts = MutableStateFlow<List<SubjectCount>>(listOf())
    private val _loadingAfterSearch = MutableStateFlow(false)
    /**
     * Receives the result list once setProperty has attached user state to each item.
     */
    private val _testList  = MutableStateFlow<List<SearchItem>>(listOf())

    fun initData() {
        fetchSubjects()
        setRecommendWords()
        setHistoryWords()
    }

    /**
     * Clears the query, selection, results and counts; the subject list and history words stay as
     * they were loaded.
     */
    fun clearViewModel() {
        _searchQueryFlow.tryEmit("")
        globalText = ""
        _selectedSubject.value = null
        _pagingData.value = PagingData.empty()
        _totalCount.value = null
        _subjectWithCounts.value = listOf()
    }


    private fun setRecommendWords() {
        viewModelScope.launch {
            _recommendWords.emit(words)
        }
    }

    fun setHistoryWords() {
        viewModelScope.launch(Dispatchers.IO) {

            // Runs on the IO dispatcher because it reads the repository; the whole stored list
            // replaces the previous value.
            val list = affirmationUserRepository.getAllHistory()
            _historyWords.emit(list)
        }
    }

    private fun fetchSubjects() {
        viewModelScope.launch(Dispatchers.IO) {
            // Example: stored subjects [A, B] become [All(0), A, B, MyList(100)], the two
            // synthetic tabs taking their labels from allWord and myListWord.
            val stored = affirmationRepository.database.getDao().getAllSubjects().toMutableList()
            val allSubject = Bookmark(0, allWord, null, null, null, null, null, null, null, null, 1)
            val myListSubject = Bookmark(100, myListWord, null, null, null, null, null, null, null, null, 1)
            stored.add(0, allSubject)
            stored.add(stored.size, myListSubject)
            // The subject tabs show this same list (they may be made before it loads): it is filled
            // in place, on the main thread they read it on.
            withContext(Dispatchers.Main) { subjects.clear(); subjects.addAll(stored) }
            // Selecting the all tab after the list is filled means collectors of selectedSubject
            // see a selection only once subjects holds every tab.
            _selectedSubject.emit(allSubject)
        }
    }


    fun emitSearchQuery(query: String) {
        viewModelScope.launch {
            _searchQueryFlow.emit(query)
            globalText = query
        }
    }

    fun insertSearchQuery(query: String) {
        viewModelScope.launch {
            val originalWord = query
            // Matches the exact word against the history last loaded into _historyWords; a found
            // entry only has its time refreshed, so the same word is not stored twice.
            val isOriginalWordInHistory = isWordInHistory(originalWord)
            if (isOriginalWordInHistory != null) {
                // The pattern gives a year-month-day hour:minute:second string in the device's
                // default locale.
                val timeStamp = getCurrentTimeAsString()
                affirmationUserRepository.updateHistoryTime(
                    isOriginalWordInHistory.id,
                    timeStamp,
                )
            } else {
                affirmationUserRepository.insertHistory(originalWord)
            }
        }
    }


    val totalCount: StateFlow<Int?>
        get() = _totalCount

    fun setSelectedSubject(subject: Bookmark) {
        viewModelScope.launch {
            _selectedSubject.emit(subject)
        }
    }

    internal fun getCombinedSearchData(query: String, subject: Bookmark, list:List<SearchItem>) {
        // Hands the query, subject and current list to a job launched in viewModelScope on its
        // default dispatcher.
        viewModelScope.launch(block = CombinedSearchDataJob(subject, this@SearchViewModel, list, query))
    }

    internal fun fetchSearchData(query: String?): List<SearchItem> {
        val normalizedQuery = query?.trim().toString()
        // Wraps the trimmed query in % on both sides, e.g. " calm " becomes "%calm%", the SQL LIKE
        // wildcard form for a match anywhere in the text; the DAO is called on the caller's
        // thread.
        val resultList = affirmationRepository.database.getDao().searchContentByText("%$normalizedQuery%")
            .map { item ->
                SearchItem(
                    group = item.subjectCode,
                    subject = item.subjectName,
                    groupStr = when (item.subjectCode) {
                        // Subject codes 0, 1 and 2 get their own group string, and every other
                        // code falls into "mylist".
                        0 -> "everything"
                        1 -> "affirmation"
                        2 -> "ment"
                        else -> {"mylist"}
                    },
                    category = item.categoryCode,
                    categoryStr = item.categoryName,
                    icon = item.categoryIndex,
                    card = item.itemId,
                    comment = item.contentIndex,
                    uid = item.id,
                    big = item.mainContent,
                    like = item.image1,
                    url = item.subContent1,
                    isMine = false
                )
            }
        return resultList
    }

    // Maps a user content category code to its string resource, -1 if unknown
    private fun getCategoryName(category: Int): Int {
        return when (category) {
            1001 -> R.string.category_mycontent
            1003 -> R.string.category_mycontent_quote
            1005 -> R.string.todo
            1004 -> R.string.goal
            1007 -> R.string.thank_diary
            1006 -> R.string.idea
            else -> -1
        }
    }
    private fun isWordInHistory(word: String): UserSchedule? {
        // Only the in-memory snapshot is searched, so the result depends on the last
        // setHistoryWords or deleteAllHistory.
        return _historyWords.value.find { it.word == word }
    }

    private fun getCurrentTimeAsString(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Date())
    }


    val selectedSubject: StateFlow<Bookmark?> get() = _selectedSubject
    val searchQueryFlow: SharedFlow<String> = _searchQueryFlow
    val pagingData: StateFlow<PagingData<SearchItem>> get() = _pagingData
    val historyWords: StateFlow<List<UserSchedule>> get() = _historyWords
    val recommendWords: StateFlow<List<String>> get() = _recommendWords

    val testList: StateFlow<List<SearchItem>> get() = _testList
    val subjectWithCounts: StateFlow<List<SubjectCount>> get() = _subjectWithCounts
    val loadingAfterSearch: StateFlow<Boolean> get() = _loadingAfterSearch

    fun emptySearchQueryResult() {
        viewModelScope.launch {
            _pagingData.emit(PagingData.empty())
            // Counts are null rather than 0, which tells an empty query apart from a search with
            // no matches.
            val subjectCounts: List<SubjectCount> = subjects.map {
                SubjectCount(
                    subjectType = it.id,
                    count = null
                )
            }
            _subjectWithCounts.emit(subjectCounts)
        }
    }

    internal suspend fun fetchMyContent() : List<SearchItem>{
        val searchItemList = mutableListOf<SearchItem>()
        // The content list is read on IO; each item then needs two more IO reads, done one after
        // the other, for its property and then its subject.
        val allUserContent = withContext(Dispatchers.IO) {
            affirmationUserRepository.database.getDao().getAllMyContent()
        }
        allUserContent.forEach {userContentEntity ->
            val userContentProperty = withContext(Dispatchers.IO, FetchMyContentPropertyJob(this@SearchViewModel, userContentEntity))
            val bookmark = withContext(Dispatchers.IO, FetchMyContentSubjectJob(this@SearchViewModel, userContentProperty))

            searchItemList.add(
                SearchItem(
                    group = bookmark?.id?: 100,
                    subject = bookmark?.name?: myListWord,
                    groupStr = when (bookmark?.id) {
                        0 -> "everything"
                        1 -> "affirmation"
                        2 -> "ment"
                        else -> {"mylist"}
                    },
                    category = userContentEntity.categoryCode,
                    categoryStr = getCategoryName(userContentEntity.categoryCode).let { if (it == -1) "" else context.getString(it) },
                    icon = -1,
                    card = userContentEntity.id,
                    comment = userContentEntity.contentIndex,
                    uid = userContentEntity.id,
                    big = userContentEntity.title,
                    like = userContentEntity.image1,
                    url = userContentEntity.subTitle,
                    isMine = true
                )
            )
        }
        return searchItemList
    }
    internal suspend fun setProperty(list:List<SearchItem>) {
        val userPropertyMap =
            withContext(Dispatchers.IO) {
                // Keyed by id; if two entries share an id, the later one wins.
                affirmationUserRepository.getAll().associateBy { it.id }
            }

        val filteredDataWithProperty = list.map { searchItem ->
            val matchedFlag = userPropertyMap[searchItem.uid]?: UserContent(id = searchItem.uid, favorite = false, isRead = true, index = null, regDate = null, categoryCode = searchItem.group)
            // Sets the user content on the same SearchItem object, so the caller's list sees the
            // change too.
            searchItem.userContent = matchedFlag
            searchItem
        }

        _testList.emit(filteredDataWithProperty)
    }

    fun editFavoriteOrDismiss(item: SearchItem) {
        // The job runs on the IO dispatcher and is given this view model.
        viewModelScope.launch(Dispatchers.IO, block = EditFavoriteOrDismissJob(item, this))
    }

    internal suspend fun calculateAndUpdateCounts(finalFilteredResult: List<SearchItem>) {
        val totalResultCount = finalFilteredResult.size
        // Example: groups [1, 1, 2] with subjects [0, 1, 2, 100] give 1→2, 2→1 and 100→0, and
        // subject 0 is then overwritten with the total of 3.
        val countsMap = finalFilteredResult.groupingBy { it.group }.eachCount()

        val updatedCountList = subjects.map { subject ->
            SubjectCount(subjectType = subject.id, count = countsMap[subject.id] ?: 0)
        }.map {
            if (it.subjectType == 0) {
                SubjectCount(subjectType = it.subjectType, count = totalResultCount)
            } else {
                it
            }
        }

        // The total is emitted before the per-subject list, so collectors of both flows see the
        // new total first.
        _totalCount.emit(totalResultCount)
        _subjectWithCounts.emit(updatedCountList)
    }

    internal fun setCount(searchQuery: String, filteredData: List<SearchItem>) {
        viewModelScope.launch(block = SetCountJob(searchQuery, filteredData, this@SearchViewModel))
    }

    fun deleteAllHistory() {
        viewModelScope.launch {
            affirmationUserRepository.deleteAllHistory()

            // Clears the local list directly instead of reloading it from the repository after the
            // delete.
            _historyWords.emit(emptyList())
        }
    }

    suspend fun deleteSomeHistory(history: UserSchedule) {
        affirmationUserRepository.deleteHistory(history.id)
        // setHistoryWords only launches the reload, so this function returns before _historyWords
        // is refreshed.
        setHistoryWords()
    }

    fun emitLoadingAfterSearch(param: Boolean) {
        viewModelScope.launch {
            _loadingAfterSearch.emit(param)
        }
    }

    fun setSearchResultsBySubject(query: String, subject: Bookmark?) {
        viewModelScope.launch(block = SetSearchResultsBySubjectJob(query, subject, this))
    }

    fun setSearchResults(query: String) {
        // Does nothing until a subject is selected, which first happens at the end of
        // fetchSubjects.
        val selectedSubject = selectedSubject.value ?: return
        viewModelScope.launch(block = SetSearchResultsJob(query, selectedSubject, this))
    }

}
