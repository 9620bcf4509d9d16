/*
 * Input for SendQuestionUseCase: the session id, the question id, and the answers still held as UI
 * states.
 */
package com.cysalor.engage.modules.session.details.domain.param

import com.cysalor.engage.modules.session.details.presentation.uimodel.AnswerUIState

data class SendQuestionParam(
    val sessionId: String,
    val questionId: String,
    val answers: List<AnswerUIState>
)
