package lib.page.core

// Lets the step go ahead only while the process still holds the expected value.
class IdentityGuardStep(
    wu: PageHost,
    val process: AwaitProcess,
    val expected: Any?
) : PageHost.HostAdapter<PageHost>(wu) {
    override fun checkVersion(o: PageHost): ResumeToken? {
        // Compares by reference, so an equal but distinct object still blocks the step.
        return if (process.currentValue() === expected) null
        else CoreUtils2.FALSE_CONDITION
    }
}
