package lib.page.core

/**
 * Holds the key of the invalid module notifier.
 */
object ModuleNotifiers {

    /**
     * A single shared key, so lookups by identity always find the same instance.
     */
    @JvmField
    val invalidModuleNotifier: ModuleCapabilityKey = ModuleCapabilityKey("InvalidModuleNotifier")
}
