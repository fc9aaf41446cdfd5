/*
 * Tracks a sentence's check state: unchecked, already present, or not yet present, the last two
 * with a category code; sub and main stay mutable in every variant.
 */
package net.melsara.ai.data.model

sealed class SentenceState {
    abstract val text: String
    abstract var sub: String
    abstract var main: String

    data class NOCHECK(
        override val text: String = "",
        override var sub: String = "",
        override var main: String = ""
    ) : SentenceState()

    data class ALREADY(
        override val text: String = "",
        override var sub: String = "",
        override var main: String = "",
        val categoryCode: Int
    ) : SentenceState()

    data class NOHAVE(
        override val text: String,
        override var sub: String = "",
        override var main: String = "",
        val categoryCode: Int
    ) : SentenceState() {
        /**
         * Copies text, sub, main and categoryCode unchanged, switching only the state variant.
         */
        fun toAlready(): ALREADY {
            return ALREADY(text, sub, main, categoryCode)
        }
    }
}
