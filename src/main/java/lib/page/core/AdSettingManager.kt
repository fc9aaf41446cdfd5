package lib.page.core

/**
 * The app's ad settings. No file of the first commit holds this class; its one caller (the
 * messaging service's urgent update) hands it the app's ad type after AdManager fetched that
 * type's ad info, and it keeps the type the settings now follow.
 */
class AdSettingManager private constructor() {
    /**
     * Null until updateAdConfig first runs. Only this class can write it.
     */
    var adType: String? = null
        private set

    fun updateAdConfig(adType: String) {
        this.adType = adType
    }

    companion object {
        /**
         * lazy builds the one instance on first use, synchronized by default.
         */
        private val manager by lazy { AdSettingManager() }

        @JvmStatic
        fun getInstance(): AdSettingManager = manager
    }
}
