/*
 * Keeps the user's background theme selection as a set of theme names, restored from prefs in init
 * and written back by saveTheme. fetchThemes turns the repository's backgrounds into ThemeItems
 * flagged from that set, adds the RANDOM, PHOTO and USER_PICK entries, and emits the list on
 * backgroundThemes. fetchShortCuts loads gallery thumbnails into selectedGalleries, which feed the
 * PHOTO entry. clickTheme changes the set and then refetches, and requests for navigation go out
 * once each through eventFlow.
 */
package net.melsara.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AffirmationRepository
import lib.page.core.Background
import lib.page.core.PrefsStore
import lib.page.core.SelectedGallery
import lib.page.core.ThemeItem
import lib.page.core.gallery.GalleryDatabase
import lib.page.core.gallery.GalleryQuery
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class ThemeViewmodel(
    private val feelRepository: AffirmationRepository,
    val galleryRepository: GalleryQuery
) : ViewModel() {

    /**
     * True only when no saved selection was restored; fetchThemes reads it to preselect the theme
     * with id 1 once, then clears it.
     */
    var isSelectEmpty: Boolean = false
    /**
     * Assigned in init; LinkedHashSet order decides the order saveTheme writes.
     */
    var selectThemeList : MutableSet<String>
    private val _selectedGalleries = MutableStateFlow<List<SelectedGallery>>(emptyList())
    val selectedGalleries: StateFlow<List<SelectedGallery>> = _selectedGalleries
    private val _clickEvent = MutableLiveData(false)
    val clickEvent: MutableLiveData<Boolean>
        get() = _clickEvent
    val selectionEvent = MutableLiveData(false)
    val backgroundThemes = MutableStateFlow(emptyList<ThemeItem>())

    sealed class ViewEvent {
        object AddGalleryEvent : ViewEvent()
        object EditGalleryEvent : ViewEvent()
        object UserPickEvent : ViewEvent()
    }

    val eventFlow = MutableSharedFlow<ViewEvent>()


    /**
     * A selected theme is removed; an unselected one replaces the whole set, so at most one theme
     * is added per click. The list is refetched afterwards, and USER_PICK emits its event only
     * when it is newly chosen.
     */
    fun clickTheme(selectBackground: ThemeItem) {
        val isSelected = selectBackground.isSelected
        val theme = selectBackground.theme
        if (isSelected == true) {
            selectThemeList.remove(theme.theme)
        } else {
            selectThemeList.clear()
            if(theme.theme == STR_PHOTO) {
                EventLogger.sendEventLog("click_theme_my_image")
                // With no gallery shortcuts, PHOTO is not added and themes are not refetched; the
                // user is sent to add photos instead, although the set was already cleared.
                if (selectedGalleries.value.isEmpty()) {
                    onClickAddGallery()
                    return
                }
            }
            if (theme.theme == STR_RANDOM) {
                EventLogger.sendEventLog("click_theme_random")
            } else if (theme.theme == STR_USER_PICK) {
                EventLogger.sendEventLog("click_theme_user_pick")
            }
            // Built-in repository themes are logged by numeric id; the three fixed entries have
            // their own events.
            if(theme.theme != STR_RANDOM && theme.theme != STR_PHOTO && theme.theme != STR_USER_PICK) {
                EventLogger.sendEventLog("click_theme_${theme.id}")
            }
            theme.theme?.let { selectThemeList.add(it) }
        }
        fetchThemes()
        if (theme.theme == STR_USER_PICK && isSelected == false) {
            viewModelScope.launch {
                eventFlow.emit(ViewEvent.UserPickEvent)
            }
        }
    }

    fun fetchShortCuts(isChecked : Boolean=false) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Taken before reloading, so the size can be compared afterwards to detect a
                // changed gallery.
                val size = selectedGalleries.value.size
                val galleries = GalleryDatabase.getInstance().galleryDao().getAll()
                // Example: 7 stored photos label the third shortcut "+4".
                val count = GalleryDatabase.getInstance().galleryDao().getSize()
                // the third shortcut shows how many more photos there are
                _selectedGalleries.emit(galleries.mapIndexed { i, it ->
                    if (i == 2) SelectedGallery(it.photoUri, "+${count - 3}") else SelectedGallery(it.photoUri)
                })
                // When checked and the gallery changed but is not empty, PHOTO joins the set and
                // is forced selected in the rebuilt list.
                if(isChecked) {
                    if (selectedGalleries.value.size != size && !selectedGalleries.value.isEmpty())
                        selectThemeList.add(STR_PHOTO)
                    fetchThemes(selectedGalleries.value.size != size && !selectedGalleries.value.isEmpty())
                }
            }
        }
    }

    /**
     * Each call launches another collector, and every emission rebuilds the whole list. Example: 3
     * backgrounds give 6 items, with RANDOM at 0, PHOTO at 1, the three backgrounds and USER_PICK
     * last.
     */
    fun fetchThemes(isChecked : Boolean=false) {
        viewModelScope.launch(Dispatchers.IO) {
            feelRepository.getBackgrounds().collectLatest {
                CLog.e("collect BG : ${it.size}, ${selectThemeList.size}")
                val list = it.map {
                    CLog.e("isSelectEmpty : $isSelectEmpty, ${it.id}")
                    // with no saved selection, the theme with id 1 starts selected
                    if(isSelectEmpty && it.id == 1){
                        // Cleared at once so later items and emissions use the set; the
                        // preselected theme is not added to selectThemeList, so saveTheme will not
                        // store it.
                        isSelectEmpty=false
                        ThemeItem(true, it)
                    } else {
                        ThemeItem(selectThemeList.contains(it.theme), it)
                    }
                }.toMutableList()
                val selected = selectThemeList!!.contains(STR_RANDOM)
                list.add(0, ThemeItem(selected, (Background(0, STR_RANDOM, null, null))))
                val isSelected = (selectThemeList!!.contains(STR_PHOTO) || isChecked)
                    // PHOTO carries the current shortcut paths and is selected if the set holds it
                    // or isChecked is true.
                    list.add(1, ThemeItem(isSelected, (Background(0, STR_PHOTO, null, selectedGalleries.value.map { it.path }))))
                    list.add(
                        ThemeItem(
                            selectThemeList!!.contains(STR_USER_PICK),
                            (Background(0, STR_USER_PICK, null, null))
                        )
                    )
                backgroundThemes.emit(list)
            }
        }
    }

    fun initSelection() {
        fetchThemes()
    }

    /**
     * Nothing here resets clickEvent to false.
     */
    fun onClick() {
        _clickEvent.value = true
    }

    fun onClickAddGallery() {
        viewModelScope.launch { eventFlow.emit(ViewEvent.AddGalleryEvent) }
    }

    fun onClickEditGallery() {
        viewModelScope.launch { eventFlow.emit(ViewEvent.EditGalleryEvent) }
    }

    /**
     * Empty input gives ""; ["RANDOM","PHOTO"] gives "RANDOM,PHOTO".
     */
    fun joinWithComma(stringList: List<String>): String {
        val sb = StringBuilder()
        for (i in stringList.indices) {
            sb.append(stringList[i])
            if (i < stringList.size - 1) {
                sb.append(",")
            }
        }
        return sb.toString()
    }

    fun saveTheme(){
        val s = joinWithComma(selectThemeList.toList())
        CLog.e("saveTheme : $s")
        // Same key init reads, so the selection survives recreation.
        PrefsStore.put("background_selection", s)
    }

    companion object {
        const val KEY_BG_PICKER_SELECTION = "background_color_picker_selection"
        const val STR_PHOTO = "PHOTO"
        const val STR_RANDOM = "RANDOM"
        const val STR_USER_PICK = "USER_PICK"
        const val BG_PICKER_DEFAULT = 0
        private const val BG_SEL_DEFAULT = ""
    }

    /**
     * Placed after all property initializers, so the flows and eventFlow exist before
     * fetchShortCuts and initSelection use them.
     */
    init {
        // Splitting "" yields [""], so removing "" makes an empty default come back as an empty
        // set.
        selectThemeList = PrefsStore.get(
            "background_selection",
            BG_SEL_DEFAULT
        ).split(",").toMutableSet().apply { remove("") }
        isSelectEmpty=selectThemeList.isEmpty()
        CLog.e("selectThemeList: $selectThemeList")
        fetchShortCuts()
        initSelection()
    }
}
