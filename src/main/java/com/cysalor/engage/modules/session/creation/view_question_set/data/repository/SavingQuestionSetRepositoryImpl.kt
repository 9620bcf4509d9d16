package com.cysalor.engage.modules.session.creation.view_question_set.data.repository

import com.cysalor.engage.modules.session.core.data.model.mapper.toModel
import com.cysalor.engage.modules.session.core.domain.entity.EducatorEntity
import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity
import com.cysalor.engage.modules.session.creation.view_question_set.data.source.SavingQuestionSetRemoteDS
import com.cysalor.engage.modules.session.creation.view_question_set.domain.repository.SavingQuestionSetRepository
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import io.reactivex.Completable
import javax.inject.Inject

class SavingQuestionSetRepositoryImpl @Inject constructor(
        private val createQuestionSetRemoteDS: SavingQuestionSetRemoteDS,
        private val userLocalDS: UserLocalDS
) : SavingQuestionSetRepository {

    /**
     * The caller's educator is always replaced by the stored user, so the saved set names whoever
     * is signed in. No write happens until userData emits; with no stored user the save fails.
     */
    override fun createQuestionSet(params: QuestionSetEntity): Completable {
        return userLocalDS.getUserData().toSingle()
                .map {
                    // copy leaves params untouched. userId is converted to Long to fit
                    // EducatorEntity.
                    params.copy(
                            educator = EducatorEntity(it.user.userId.toLong(), it.user.fullName())
                    )
                }
                .flatMapCompletable { questionSet ->
                    createQuestionSetRemoteDS.createQuestionSet(questionSet.toModel())
                }
    }

}
