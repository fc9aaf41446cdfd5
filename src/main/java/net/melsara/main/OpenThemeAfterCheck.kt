package net.melsara.main

import android.content.Intent
import java.util.concurrent.atomic.AtomicReference
import lib.page.core.PrefsStore
import net.melsara.category.theme.ThemeActivity

/**
 * 결과가 false 면 theme 을 PrefsStore 에 저장하고 텍스트를 다시 읽은 뒤 ThemeActivity 띄움.
 */
class OpenThemeAfterCheck(
    private val theme: AtomicReference<Float?>,
    private val activity: MainActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The theme is saved and text reloaded only on false; ThemeActivity opens in both cases.
        if (!p1) {
            PrefsStore.saveTheme(theme.get())
            activity.reLoadItemText()
        }
        val intent = Intent(activity, ThemeActivity::class.java)
        // Brings an existing ThemeActivity to the front instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        activity.startActivity(intent)
    }
}
