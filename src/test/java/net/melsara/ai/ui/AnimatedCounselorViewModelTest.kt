package net.melsara.ai.ui

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.melsara.R
import net.melsara.ai.data.model.TypedStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The counsellor chosen in the style dialog reaches the selection animation through its JSON argument. */
@RunWith(RobolectricTestRunner::class)
class AnimatedCounselorViewModelTest {

    @Test
    fun chosenCounsellorIsDecodedForTheAnimation() {
        // ChooseCounselorViewModel.onClickItem encodes the chosen style the same way.
        val chosen: TypedStyle = TypedStyle.WiseMentor(5, "Wise mentor")
        // chosen is typed as TypedStyle, so the encoding is polymorphic and records the subclass
        // for decoding. The key must be the name the view model reads.
        val args = SavedStateHandle(mapOf("typedStyleJson" to Json.encodeToString(chosen)))

        val viewModel = AnimatedCounselorViewModel(args)
        // The intent decodes on Dispatchers.Default, so the main looper is idled until it lands.
        val deadline = System.currentTimeMillis() + 5_000
        // One idle before the first check, then up to 5 s of polling.
        shadowOf(Looper.getMainLooper()).idle()
        while (viewModel.typedStyle.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(chosen, viewModel.typedStyle.value)
        // The selected animation follows from the decoded subclass, here WiseMentor.
        assertEquals(R.raw.ai_wise_mentor_selected, viewModel.typedStyle.value?.selectedAnimation)
    }
}
