package lib.page.core

/**
 * Holds the app's [PromptConfig]; the app installs its own in Application.onCreate.
 */
object ConfigHolder {
    /**
     * A plain default until the app assigns its own; callers read it through get().
     */
    @JvmStatic
    var config: PromptConfig = PromptConfig()

    @JvmStatic
    fun get(): PromptConfig = config
}
