/*
 * Intro screen activity whose onCreate only defers to BaseIntroActivity and adds no behavior of
 * its own.
 */
package net.melsara.fr

import android.os.Bundle
import net.melsara.base.BaseIntroActivity

class IntroActivity : BaseIntroActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
