package lib.page.core

/**
 * The count is read once, on first access to the object, and kept.
 */
internal object ProcessorInfo {
    /**
     * The number of processors available to the Java virtual machine.
     */
    val AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors()
}
