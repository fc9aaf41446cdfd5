package net.melsara.dialog

import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class TextSizeDialogTest {
    /**
     * The main screen's text-size sheet previews each slider move through its progress action, and
     * save stores the size the main screen's texts are then drawn with (PrefsStore's text scale).
     */
    @Test
    fun sliderPreviewsAndSaveStoresTheTextSize() {
        val activity = Robolectric.buildActivity(BaseActivity2::class.java).setup().get()
        val dialog = DialogTextSize()
        // commitNow adds the dialog at once, so its binding exists before the listeners and slider
        // are used.
        activity.supportFragmentManager.beginTransaction().add(dialog, "DialogTextSizePopup").commitNowAllowingStateLoss()
        val previews = ArrayList<Float>()
        var applied: Boolean? = null
        dialog.addListener({ previews.add(it) }, { applied = it })

        dialog.binding.indSeekbar.setProgress(130f)
        dialog.binding.btnSave.performClick()
        ShadowLooper.idleMainLooper()

        // The list pins exactly two previews of 130 over setProgress and save, not just the last
        // value.
        assertEquals(listOf(130f, 130f), previews)
        assertEquals(true, applied)
        // Progress 130 is stored as text scale 1.3 (130 / 100).
        assertEquals(1.3f, PrefsStore.getTextScale(), 0.001f)
    }
}
