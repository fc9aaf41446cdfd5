/*
 * Holds the full-screen pager's list in LiveData and reports taps as string events on a shared
 * flow. onRadioClick rebuilds the list with the tapped item's selection flipped, then emits
 * "click". onBackClick emits "back". Taps before initItems change nothing.
 */
package lib.page.core.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * The full-screen pager's items; a radio tap toggles an item's selection, "back" and "click" go
 * out through [stateFlow].
 */
class PagingViewModel : ViewModel() {

    data class PagingItem(
        val path: String,
        val isSelected: Boolean? = null,
        @JvmField val showTop: Boolean = false,
        @JvmField val number: Int = 0,
        val noClose: Boolean = false
    ) : Serializable {
        /**
         * A stored copy of isSelected fixed at construction; copy() rebuilds it, and isInDb reads
         * it.
         */
        @JvmField
        val selected: Boolean? = isSelected
        val uri: String get() = path
        val isInDb: Boolean? get() = selected
    }

    private val _galleryItems = MutableLiveData<List<PagingItem>>()
    val galleryItems: LiveData<List<PagingItem>> = _galleryItems

    /**
     * With one spare buffer slot, an event can wait for a slow collector; with no collector at
     * all, it is dropped.
     */
    private val _stateFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val stateFlow: SharedFlow<String> = _stateFlow

    fun initItems(list: List<PagingItem>) {
        _galleryItems.value = list
    }

    fun onRadioClick(item: PagingItem?) {
        item ?: return
        // With no list yet, the tap is ignored and no "click" is sent.
        val list = _galleryItems.value ?: return
        // Matching uses data-class equality, so every equal item flips; a null isSelected counts
        // as unselected and becomes true, for example null→true, true→false.
        _galleryItems.value = list.map { if (it == item) it.copy(isSelected = it.isSelected != true) else it }
        viewModelScope.launch { _stateFlow.emit("click") }
    }

    fun onBackClick() {
        viewModelScope.launch { _stateFlow.emit("back") }
    }
}
