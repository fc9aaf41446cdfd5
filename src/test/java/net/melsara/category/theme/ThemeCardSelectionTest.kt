package net.melsara.category.theme

import android.app.Application
import android.view.LayoutInflater
import lib.page.core.Background
import lib.page.core.ThemeItem
import net.melsara.R
import net.melsara.databinding.LayoutThemeAllCardBindingImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A theme card shows whether its theme is chosen, and follows the choice when it changes. */
@RunWith(RobolectricTestRunner::class)
class ThemeCardSelectionTest {

    @Test
    fun cardFollowsItsThemeSelection() {
        val app = RuntimeEnvironment.getApplication()
        // As the mapper chain would (see DataBindingPipelineTest), the generated Impl binds the inflated card.
        val root = LayoutInflater.from(app).inflate(R.layout.layout_theme_all_card, null)
        // The generated Impl is built straight over the inflated card with no
        // DataBindingComponent, so no binding lookup picks the class.
        val binding = LayoutThemeAllCardBindingImpl(null, root)
        val item = ThemeItem(true, Background(1, "SKY", true, listOf("bg/sky_1.jpg")))

        binding.setData(item)
        // setData only schedules the rebind. executePendingBindings runs it now, so isSelected is
        // read after the change.
        binding.executePendingBindings()
        assertTrue(binding.cardAnimation.isSelected)

        // Same background, flag cleared: only the flag differs, so the deselect comes from it
        // alone.
        binding.setData(ThemeItem(false, item.background))
        binding.executePendingBindings()
        assertFalse(binding.cardAnimation.isSelected)
    }
}
