/*
 * Given a GetQuestionsParam, runs the questions use case and chains its result into
 * ReloadQuestionFlatMapper. It is the last step of the question fallback in LoadQuestionUseCase.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.param.GetQuestionsParam
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class GetQuestionsFlatMapper(internal val useCase: LoadQuestionUseCase, internal val questionId: String) : Function<GetQuestionsParam, SingleSource<out SessionQuestionEntity>> {
    override fun apply(param: GetQuestionsParam): SingleSource<out SessionQuestionEntity> {
        // Passing this instance lets ReloadQuestionFlatMapper reach useCase and questionId without
        // needing separate arguments.
        return useCase.getQuestionsUseCase.build(param).flatMap(ReloadQuestionFlatMapper(this@GetQuestionsFlatMapper))
    }

}
