package lib.page.core

import android.speech.tts.TextToSpeech

/** The app's text-to-speech voice: reads a text aloud in the app's locale, cutting off what it was saying. */
class TTS private constructor() : TextToSpeech.OnInitListener {
    private val tts = TextToSpeech(BaseApplication2.getAppContext(), this)
    private var ready = false
    /**
     * Only the last text asked for before init is kept; earlier ones are dropped.
     */
    private var pending: Pair<String, Float>? = null

    override fun onInit(status: Int) {
        // After a failed init, ready stays false, so every later text only waits as pending.
        if (status != TextToSpeech.SUCCESS) return
        tts.language = BaseApplication2.mConstants.locale
        ready = true
        pending?.let { (text, rate) -> speak(text, rate) }
        pending = null
    }

    /** Speaks text at the given speech rate (1 is normal); before the engine is ready the text waits. */
    fun speak(text: String?, rate: Float = 1f) {
        if (text.isNullOrEmpty()) return
        if (!ready) {
            pending = text to rate
            return
        }
        tts.setSpeechRate(rate)
        // QUEUE_FLUSH cuts off current speech. The text's hash serves as the utterance id.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
    }

    companion object {
        private var instance: TTS? = null

        @JvmStatic
        fun getInstance(): TTS = instance ?: TTS().also { instance = it }
    }
}
