package lib.page.core

/** The local default prompts: those of the config the app installed in [ConfigHolder]. */
object PromptDefaults {
    @JvmStatic
    fun getInstance(): PromptConfig = ConfigHolder.get()
}
