package lib.page.core

/** Posted on EventBus when the unlock word changes; the main screen shows it on the slider thumb. */
class UnlockWordEvent(val word: String?)
