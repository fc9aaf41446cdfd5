package lib.page.core

import android.speech.tts.TextToSpeech

/** The app's text-to-speech voice: reads a text aloud in the app's locale, cutting off what it was saying. */
class TTS private constructor() {
    private var ready = false
    private var pending: Pair<String, Float>? = null
    private val tts = TextToSpeech(BaseApplication2.getAppContext()) { status ->
        ready = status == TextToSpeech.SUCCESS
        if (ready) tts.language = BaseApplication2.mConstants.locale
        pending?.let { (text, rate) -> if (ready) speak(text, rate) }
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
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
    }

    companion object {
        private var instance: TTS? = null

        @JvmStatic
        fun getInstance(): TTS = instance ?: TTS().also { instance = it }
    }
}
