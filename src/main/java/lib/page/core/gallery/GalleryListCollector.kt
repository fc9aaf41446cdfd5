/*
 * Applies each emitted gallery list to the grid adapter, then starts scroll handling alongside and
 * updates the selection UI; emit resumes only once that selection update has finished.
 */
package lib.page.core.gallery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.melsara.setting.CoroutineErrorHandler
import lib.page.core.SelectedGallery
import lib.page.core.util.GeneralAdapter

class GalleryListCollector<T>(
        private val adapter: GeneralAdapter<SelectedGallery>,
        private val scope: CoroutineScope,
        private val activity: GalleryPickerActivity
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Only the List type is checked here; element types are not.
            val newList = value as List<SelectedGallery>

            // ↓ 현재 제출된(현재 표시 중인) 리스트의 크기 스냅샷
            val oldSize = adapter.currentList.size

            // 1) 리스트 제출
            adapter.submitList(newList.toMutableList())

            // 2) 스크롤 처리를 IO 디스패처에서 실행
            scope.launch(
                Dispatchers.IO + CoroutineErrorHandler(),
                block = { ScrollShortcutsTask(oldSize, newList, adapter, activity).run() }
            )

            // 3) 선택 UI 갱신은 메인 디스패처에서
            withContext(Dispatchers.Main.immediate) { SelectionUiUpdateTask(newList, activity).run() }
        }
    }
