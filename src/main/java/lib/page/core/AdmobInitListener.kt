/*
 * Connects AdMob SDK initialization to the native view: when initialization completes, the view is
 * marked initialized whatever status is reported.
 */
package lib.page.core

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import lib.page.core.ad.nativead.rect.NativeAdmobView

class AdmobInitListener(private val view: NativeAdmobView) : OnInitializationCompleteListener  {
    override fun onInitializationComplete(p0: InitializationStatus) {
        view.setInit(true)
    }
}
