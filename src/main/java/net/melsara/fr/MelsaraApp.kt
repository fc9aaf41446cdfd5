/*
 * Hilt application that sets up process-wide configuration at startup and provides WorkManager's
 * configuration. onCreate runs a fixed sequence: install a PromptConfig into ConfigHolder, apply
 * that config's locale, write notification channel IDs, the web client ID and the delivery
 * database settings into shared static holders, then start the ad timer if ads are allowed. Code
 * elsewhere reads these statics, so they are ready once onCreate returns. The WorkManager
 * configuration uses the injected HiltWorkerFactory so that workers can be built with Hilt
 * dependencies.
 */
package net.melsara.fr

import android.app.LocaleManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import lib.page.core.AdManager
import lib.page.core.BaseApplication2
import lib.page.core.BaseHiltApplication
import lib.page.core.ConfigHolder
import lib.page.core.LocaleConfig
import lib.page.core.PromptConfig

@HiltAndroidApp
open class MelsaraApp : BaseHiltApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    companion object {
        private const val AD_APP_KEY = "melsara_fr"
    }

    override fun onCreate() {
        super.onCreate()


        // This must come before setAppLocale, which reads the locale through ConfigHolder.get().
        ConfigHolder.config = PromptConfig()
        setAppLocale()

        // Both IDs are derived from the package name, e.g. package net.melsara.fr gives
        // "net.melsara.fr.lockscreenservice_silent5".
        BaseApplication2.SERVICE_CHANNEL_ID = this.applicationContext.packageName + ".lockscreenservice_silent5"
        BaseApplication2.RECEIVE_CHANNEL_ID = this.applicationContext.packageName + ".fullscreenintent_silent_v4"


        LocaleConfig.webClientId = getString(R.string.default_web_client_id)

        BaseApplication2.DELIVERY_VERSION = 3
        BaseApplication2.DELIVERY_DB_PATH = "delivery.db"

        // The ad timer under AD_APP_KEY starts only when LocaleConfig.canInitAds allows it;
        // otherwise no ad timer is started here.
        if (LocaleConfig.canInitAds(this)) {
            AdManager.getInstance().startAdTimer(AD_APP_KEY)
        }
    }

    private fun setAppLocale() {
        val locale = ConfigHolder.get().currentLocale()
        // On API 33 and above the platform LocaleManager sets the app locale, skipped silently if
        // the service is null; older versions go through AppCompatDelegate with a one-entry
        // LocaleListCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeList = android.os.LocaleList(
                locale
            )
            applicationContext.getSystemService(LocaleManager::class.java)?.setApplicationLocales(localeList)
        } else {
            val localeList: LocaleListCompat = LocaleListCompat.create(locale)
            AppCompatDelegate.setApplicationLocales(localeList)
        }
    }

    /**
     * Each read of this property builds a new Configuration around the field-injected
     * workerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
