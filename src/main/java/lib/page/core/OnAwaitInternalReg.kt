package lib.page.core

/**
 * Reference to [JobSupport]'s onAwaitInternalRegFunc: registers a select clause that waits for the job's result.
 */
object OnAwaitInternalReg : FunctionReferenceImpl(
    3, JobSupport::class.java, "onAwaitInternalRegFunc",
    "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0
), (JobSupport, SelectInstance<*>, Any?) -> Unit {

    override fun invoke(job: JobSupport, select: SelectInstance<*>, param: Any?) {
        // startInternal can report that the state changed underneath it, so the state is read
        // again until one of the two exits applies.
        while (true) {
            val state = job.state
            if (state !is Incomplete) {
                // Already completed: hand the result over right away
                select.selectInRegistrationPhase(if (state !is CompletedExceptionally) unboxState(state) else state)
                return
            }
            // A negative result means the state moved on; zero or positive means the job is active
            // and can take a handler.
            if (job.startInternal(state) >= 0) {
                // Still running: complete the selection once the job finishes
                select.disposeOnCompletion(job.invokeOnCompletion(job.SelectOnAwaitHandler(select)))
                return
            }
        }
    }
}
