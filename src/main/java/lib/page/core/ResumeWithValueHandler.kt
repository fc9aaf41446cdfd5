/*
 * Completion handler that unlocks owner using the waiter's owner, whether e is null or not.
 */
package lib.page.core

internal class ResumeWithValueHandler(
    private val owner: CoroutineLock,
    private val state: CoroutineLock.Waiter
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?)  {
        owner.unlock(state.owner)
    }
}
