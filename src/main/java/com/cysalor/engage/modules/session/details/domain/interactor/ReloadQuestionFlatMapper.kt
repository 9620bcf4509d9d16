package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Once the page holding the requested question is fetched and stored, reads that question again,
 * now with its HTML, and builds its page.
 */
internal class ReloadQuestionFlatMapper(private val flatMapper: GetQuestionsFlatMapper) :
    Function<List<SessionQuestionEntity>, SingleSource<out SessionQuestionEntity>> {
    override fun apply(questions: List<SessionQuestionEntity>): SingleSource<out SessionQuestionEntity> =
        flatMapper.useCase.getQuestionUseCase.build(flatMapper.questionId)
            .flatMap(flatMapper.useCase::buildQuestion)
}
