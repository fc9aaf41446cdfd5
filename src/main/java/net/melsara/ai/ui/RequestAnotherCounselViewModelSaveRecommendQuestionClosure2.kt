package net.melsara.ai.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the clicked recommended question on the Firestore document of the last answer.
 */
internal class RequestAnotherCounselViewModelSaveRecommendQuestionClosure2(
    private val model: RequestAnotherCounselViewModel,
    private val lastId: Int,
    private val question: String
) : suspend (CoroutineScope) -> Result<Void?> {
    /**
     * lastId selects the answer document, and the Result of the write is passed back unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Void?> =
        model.saveRecommendQuestionToFirestore(lastId, question)
}
