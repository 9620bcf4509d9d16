/*
 * A stateless singleton that zipWith uses to merge two asynchronous results into one
 * GetQuestionsParam.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.param.GetQuestionsParam

import io.reactivex.functions.BiFunction

internal object GetQuestionsParamZipper : BiFunction<List<QuestionData>, Int, GetQuestionsParam> {
    /**
     * The argument order follows zipWith: the source's question list comes first, then the other
     * Single's page number.
     */
    override fun apply(questionList: List<QuestionData>, pageNumber: Int): GetQuestionsParam {
        return GetQuestionsParam(questionList, pageNumber)
    }

}
