package net.melsara.ai.data

import net.melsara.ai.data.database.user.entity.QuestionUserContent

//질문별(QuestionUserContent) stateful 정보를 내부에 포함
data class HistoryUserContent(
    var data: QuestionUserContent,
    var isConnected: Boolean,
    var canContinueQuestion: Boolean
)
