package lib.page.core

/**
 * Tells whether a composite log id carries the same tag as [logIdHolder].
 */
class CompositeLogIdMatcher(val logIdHolder: AdTag)
    : (CompositeLogId) -> Boolean {

    /**
     * Matches on dataTag alone; the id's other fields play no part.
     */
    override fun invoke(compositeLogId: CompositeLogId): Boolean = compositeLogId.dataTag == logIdHolder.id
}
