package lib.page.core.util

/**
 * Gson model of the ad remote config ("<last package segment>_open_ad"): the app-open units
 * (multiUnit) and, per screen, the keysets of the full-screen ads.
 */
class FirebaseOpenAdConfig(
    val multiUnit: MultiUnit? = null,
    private val interstitionNativeAd: InterstitionNativeAd? = null
) {
    fun getInterstitionNativeAd(): InterstitionNativeAd? = interstitionNativeAd

    class MultiUnit(var list: List<KeysetModel>? = null)

    class InterstitionNativeAd(private val keyset: Map<String, KeysetModel>? = null) {
        fun getKeyset(): Map<String, KeysetModel>? = keyset
    }

    /** One ad unit: its network (type), a label (name) and the network's ids (keySet). */
    class KeysetModel(
        val type: String = "",
        val name: String = "",
        val keySet: HashMap<String, String> = HashMap(),
        val mediation: Int = 0,
        val adSize: String = "",
        val duration: Long = 5000
    )
}
