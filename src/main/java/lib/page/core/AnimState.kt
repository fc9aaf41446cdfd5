package lib.page.core

/** A mutable Int holder (GptWorker keeps the Firestore document id in it while it fills the upload). */
class AnimState {
    @JvmField
    var value: Int = 0
}
