package lib.page.core

import android.speech.tts.TextToSpeech

/** Reads delivery texts aloud with the system's text-to-speech engine. */
class TTS private constructor() {
    private var ready = false
    private var pending: Pair<String, Float>? = null
    private val tts = TextToSpeech(BaseApplication2.getAppContext()) { status ->
        ready = status == TextToSpeech.SUCCESS
        pending?.let { (text, rate) -> if (ready) speak(text, rate) }
        pending = null
    }

    /** Speaks text at the given speech rate (1 is normal), replacing what is being read. */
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
