package lib.page.core

import android.speech.tts.TextToSpeech

/** The app's text-to-speech voice: speaks a text in the app's locale, cutting off what it was saying. */
class TTS private constructor() : TextToSpeech.OnInitListener {
    private val engine = TextToSpeech(BaseApplication2.getAppContext(), this)
    private var ready = false
    private var pending: String? = null

    override fun onInit(status: Int) {
        if (status != TextToSpeech.SUCCESS) return
        engine.language = BaseApplication2.mConstants.locale
        ready = true
        pending?.let { speak(it) }
        pending = null
    }

    /** Before the engine is ready the text waits and is spoken once it is. */
    fun speak(text: String) {
        if (!ready) {
            pending = text
            return
        }
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
    }

    companion object {
        private var instance: TTS? = null

        @JvmStatic
        fun getInstance(): TTS = instance ?: TTS().also { instance = it }
    }
}
