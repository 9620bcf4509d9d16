/*
 * Exposes the repository's per-session question records, each with an id and a sent flag, which
 * GetSessionQuestionsUseCase matches lesson questions against.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.details.domain.entity.QuestionInfoEntity
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import io.reactivex.Single
import javax.inject.Inject

class GetSessionQuestionsIdsUseCase @Inject constructor(
    private val repository: SessionsRepository
) : SingleUseCase<String, List<QuestionInfoEntity>>() {

    override fun build(sessionId: String): Single<List<QuestionInfoEntity>> {
        // No mapping or scheduling is added here, and repository errors pass straight through.
        return repository.getSessionQuestionsIds(sessionId)
    }
}
