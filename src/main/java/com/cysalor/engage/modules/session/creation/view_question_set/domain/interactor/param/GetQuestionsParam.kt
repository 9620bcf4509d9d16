/*
 * Carries a list of question data together with a page number as one immutable input value.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.param

import com.cysalor.engage.modules.question.data.model.QuestionData

data class GetQuestionsParam(
    val questionList: List<QuestionData>,
    val pageNumber: Int
)
