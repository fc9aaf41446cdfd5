package lib.page.core

// Thread-local event loop holder
object EventLoopHolder {
    private val localLoop = ThreadLocal<EventLoop>()
    /**
     * Each thread gets one loop, created on its first call and reused afterwards.
     */
    fun current(): EventLoop {
        var result = localLoop.get()
        if (result != null) {
            return result
        }

        // Create a new event loop for this thread
        result = BlockingEventLoop(Thread.currentThread())
        localLoop.set(result)
        return result
    }
}
