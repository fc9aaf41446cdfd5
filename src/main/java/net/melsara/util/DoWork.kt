/*
 * Moves the category statistics collection onto the IO dispatcher. Each invoke builds a fresh
 * CountCollector over the same holders and suspends the caller until it finishes. The caller reads
 * the counts and texts from its AtomicReferences afterwards, and the returned value is the
 * collector's content list.
 */
package net.melsara.util

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Takes the same holders as CountCollector and forwards them unchanged, so values written during
 * the IO work are visible to whoever created these references.
 */
class DoWork(val counts: AtomicReference<MutableList<Int>?>, val worker: SubmitWorker, val myContentText: AtomicReference<String?>, val startTime: AtomicReference<Long?>, val endTime: AtomicReference<Long?>, val quoteText: AtomicReference<String?>, val goalText: AtomicReference<String?>, val todoText: AtomicReference<String?>, val ideaText: AtomicReference<String?>, val thankText: AtomicReference<String?>,
                val visibleCategories: AtomicReference<Int?>, val visibleType2: AtomicReference<Int?>, val visibleType1: AtomicReference<Int?>, val hiddenCategories: AtomicReference<Int?>, val hiddenType2: AtomicReference<Int?>, val hiddenType1: AtomicReference<Int?>,
                val imageCountContent: AtomicReference<Int?>, val imageCountQuote: AtomicReference<Int?>, val imageCountGoal: AtomicReference<Int?>, val imageCountTodo: AtomicReference<Int?>, val imageCountIdea: AtomicReference<Int?>, val imageCountThank: AtomicReference<Int?>) : suspend (CoroutineScope) -> Any? {
    /**
     * withContext accepts the collector as its block because a function taking a CoroutineScope
     * parameter matches a CoroutineScope receiver type.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = withContext(Dispatchers.IO,
        CountCollector(counts, worker, myContentText, startTime, endTime, quoteText, goalText, todoText, ideaText, thankText, visibleCategories,
        visibleType2, visibleType1, hiddenCategories, hiddenType2, hiddenType1, imageCountContent, imageCountQuote, imageCountGoal, imageCountTodo,
        imageCountIdea, imageCountThank))
}
