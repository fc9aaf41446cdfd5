package lib.page.core

import java.util.Locale

/**
 * The app's configuration: its locale and the local default AI prompts, which the remote
 * config's prompt entry overrides key by key.
 */
open class PromptConfig {
    /**
     * Every value is empty by default; subclasses override the ones they supply.
     */
    open val apiKey: String = ""
    open val counselPrompt: String = ""
    open val styleCounselPrompt1: String = ""
    open val styleCounselPrompt2: String = ""
    open val styleCounselPrompt3: String = ""
    open val styleCounselPrompt4: String = ""
    open val styleCounselPrompt5: String = ""
    open val styleCounselPrompt6: String = ""
    open val affirmationPrompt: String = ""
    open val quotePrompt: String = ""

    /**
     * Open so a subclass can fix the locale. By default it follows the device's current default.
     */
    open fun currentLocale(): Locale = Locale.getDefault()
}
