/*
 * Chooses a random theme from the backgrounds' themes plus the photo entry and passes it to the
 * callback.
 */
package net.melsara.main

import lib.page.core.Background
import net.melsara.category.ThemeViewmodel

class RandomThemeCallback(
    private val callback: (String) -> Unit
) : suspend (List<Background>) -> Unit {

    override suspend fun invoke(newReqJ: List<Background>) {
        val newReqJsRandom =
            newReqJ.map { it.theme }.toMutableList().also { it.add(ThemeViewmodel.STR_PHOTO) }
        val randTheme = newReqJsRandom.random()
        // A null theme skips the callback.
        randTheme?.let { _randomTheme -> callback(_randomTheme) }
    }
}
