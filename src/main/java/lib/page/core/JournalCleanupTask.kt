/*
 * Runs one maintenance pass over a DiskLruJournal while holding the journal's monitor. It skips a
 * journal that is uninitialized or closed, otherwise processes it and rebuilds it when
 * needsRebuild says so. An IOException becomes a flag on the journal instead of propagating. Every
 * path returns -1.
 */
package lib.page.core

import java.io.IOException

class JournalCleanupTask(private val journal: DiskLruJournal,name: String) : NamedTask(name, true) {
    override fun cleanup(): Long {
        synchronized(journal) {
            return if ((!journal.initialized || journal.closed)) {
                -1
            } else {
                try {
                    journal.processJournal()
                } catch (ignored: IOException) {
                    journal.trimFailed = true
                }

                try {
                    if (journal.needsRebuild()) {
                        journal.rebuildJournal()
                        // Reset only after a rebuild succeeds.
                        journal.redundantOpCount = 0
                    }
                } catch (e: IOException) {
                    journal.rebuildFailed = true
                    journal.lastFailure = failure(IoFailure())
                }
                -1
            }
        }
    }
}
