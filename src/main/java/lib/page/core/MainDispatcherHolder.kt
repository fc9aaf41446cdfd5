package lib.page.core

/**
 * Delay used by default: [DefaultExecutor.instance], unless the "kotlinx.coroutines.main.delay"
 * property is true and the main dispatcher is itself a [Delay].
 */
@JvmField
val mainDispatcher: Delay = run {
    // Reading SystemProps.cachedValue first forces its initialization before the main-delay
    // property is read.
    SystemProps.cachedValue
    val property: String? = try {
        System.getProperty("kotlinx.coroutines.main.delay")
    } catch (e: SecurityException) {
        null
    }

    if (property == null || !property.toBoolean()) {
        DefaultExecutor.instance
    } else {
        // Touching Dispatchers.Default initializes it before the main dispatcher is loaded;
        // checkAvailable throws if the main dispatcher cannot be used.
        Dispatchers.Default
        val dispatcher = MainDispatcherLoader.dispatcher
        dispatcher.checkAvailable()
        if (dispatcher !is Delay) DefaultExecutor.instance else dispatcher
    }
}
