/*
 * Pairs a question set entity with an assign flag as one immutable input value.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.param

import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity

data class SaveQuestionSetParam(
    val questionSet: QuestionSetEntity,
    val assign: Boolean
)
