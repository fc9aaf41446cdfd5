package net.melsara.main

import android.content.Intent
import java.util.concurrent.atomic.AtomicReference
import lib.page.core.PrefsStore
import net.melsara.ThemeColorHelper
import net.melsara.category.theme.ThemeActivity

/**
 * 결과가 false 면 THEME_POS / THEME_COLOR 를 저장하고 텍스트를 다시 읽은 뒤 ThemeActivity 띄움.
 */
class SaveThemeAndOpen(
    private val position: AtomicReference<Int?>,
    private val color: AtomicReference<Int?>,
    private val activity: MainActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            // Both references must hold values when the result is false, or these non-null
            // assertions throw.
            PrefsStore.putInt("THEME_POS", position.get()!!)
            PrefsStore.putInt("THEME_COLOR", color.get()!!)
            // The page text reads ThemeColorHelper, which the colour preview changed.
            ThemeColorHelper.themePos = position.get()!!
            ThemeColorHelper.themeColor = color.get()!!
            activity.reLoadItemText()
        }
        val intent = Intent(activity, ThemeActivity::class.java)
        // Reorders an existing ThemeActivity to the front rather than starting a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        activity.startActivity(intent)
    }
}
