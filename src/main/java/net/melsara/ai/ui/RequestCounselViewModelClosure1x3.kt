/*
 * Handles a failure of the popular-question result flow by ignoring it, with a signature that fits
 * a Flow.catch action.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import net.melsara.ai.data.model.QuestionContentWithStyle

/**
 * 人気のある相談の取得でエラーの場合は何もしない
 */
internal class RequestCounselViewModelClosure1x3 : suspend FlowCollector<Result<List<QuestionContentWithStyle>>>.(
    Throwable
) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Result<List<QuestionContentWithStyle>>>, p2: Throwable) {
    }
}
