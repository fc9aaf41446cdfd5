package lib.page.core

/** A mutable flag shared by a collector or listener and its owner (a latch the holder flips). */
class SlideState {
    /**
     * A field rather than a property, so Java callers read and write it directly.
     */
    @JvmField var value: Boolean = false
}
