/*
 * Loads subject records from the repository DAO on the IO dispatcher and publishes them through
 * StateFlows that start at null. getSubjectData sends each subject kind to its own flow, so two
 * fragments sharing this instance do not overwrite each other. Construction also starts a check
 * for quote subjects into haveQuote.
 */
package net.melsara.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lib.page.core.AffirmationRepository
import lib.page.core.Bookmark

@HiltViewModel
class ExplainViewModel @Inject constructor(
    val repository: AffirmationRepository
) : ViewModel(){

    private val _subjectAffirmation: MutableStateFlow<Bookmark?> = MutableStateFlow(null)
    private val _subjectQuote: MutableStateFlow<Bookmark?> = MutableStateFlow(null)
    val subjectAffirmation: StateFlow<Bookmark?> = _subjectAffirmation
    val subjectQuote: StateFlow<Bookmark?> = _subjectQuote

    fun getSubjectData(isAffirmation: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // For example, false gives code 2 and the result goes to _subjectQuote.
            val subjectType = if (isAffirmation) 1 else 2
            val subject = if (isAffirmation) _subjectAffirmation else _subjectQuote
            subject.emit(repository.database.getDao().getSubjectByCode(subjectType))
        }
    }

    private val _haveQuote: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val haveQuote: StateFlow<Boolean?> = _haveQuote

    /**
     * Comes after _haveQuote's declaration, so the field is initialized before the launched
     * coroutine emits into it.
     */
    init {
        checkHavingQuote()
    }

    fun checkHavingQuote() {
        viewModelScope.launch(Dispatchers.IO) {
            val cnt = repository.database.getDao().countSubjectsCode2()
            // Only an exact count of 0 gives false; 3 or null give true, and the flow stays null
            // until this finishes.
            _haveQuote.emit(cnt == null || cnt != 0 )
        }
    }
}
