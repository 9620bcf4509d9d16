/*
 * Runs a paged search through the lessons repository and emits one result entity.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.core.domian.attachDomainErrorMapper
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.SearchEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.param.SearchParam
import io.reactivex.Single
import javax.inject.Inject

class GetSearchResultsUseCase @Inject constructor(private val lessonsRepository: LessonsRepository) :
    SingleUseCase<SearchParam, SearchEntity>() {
    override fun build(params: SearchParam): Single<SearchEntity> {
        // The query and page number go to the repository unchanged; its result and any error pass
        // through attachDomainErrorMapper before reaching the caller.
        return lessonsRepository.search(params.query, params.pageNumber).attachDomainErrorMapper()
    }
}
