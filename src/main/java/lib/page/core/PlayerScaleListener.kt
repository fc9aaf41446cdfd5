/*
 * Forwards each PlayerScale it receives to the wrapped DivPlayerView through setScale.
 */
package lib.page.core

import com.yandex.div.core.player.DivPlayerView

class PlayerScaleListener(val view: DivPlayerView) : LambdaBase(1), Function1<PlayerScale, Unit> {
    override fun invoke(scale: PlayerScale) {
        view.setScale(scale)
    }
}
