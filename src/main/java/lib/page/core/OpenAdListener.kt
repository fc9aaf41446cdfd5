/*
 * Forwards ad load results to the host's ad dialog. A failure also goes to the host's failure
 * handler with the same keyset, a load marks the host loaded, and clicks are ignored.
 */
package lib.page.core

import com.kakao.adfit.ads.AdListener
import lib.page.core.util.FirebaseOpenAdConfig

class OpenAdListener(
        val owner: DialogHost,
        val keysetModel: FirebaseOpenAdConfig.KeysetModel
) : AdListener {
    override fun onAdClicked() = Unit

    override fun onAdFailed(errorCode: Int) {
        owner.adDialog().onLoadFail(keysetModel)
        owner.handleFailure(keysetModel)
    }

    override fun onAdLoaded() {
        owner.adDialog().onLoaded()
        owner.isLoaded = true
    }
}
