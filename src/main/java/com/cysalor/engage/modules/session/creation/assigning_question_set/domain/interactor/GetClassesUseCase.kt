/*
 * Loads the classes for a subject and grade from ChooseClassRepository. Any repository error is
 * routed through attachDomainErrorMapper before it reaches subscribers.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.core.domian.attachDomainErrorMapper
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.entity.ClassEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.param.GetClassesParam
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository.ChooseClassRepository
import io.reactivex.Single
import javax.inject.Inject

class GetClassesUseCase @Inject constructor(
        private val chooseClassRepository: ChooseClassRepository
) : SingleUseCase<GetClassesParam, List<ClassEntity>>() {

    override fun build(params: GetClassesParam): Single<List<ClassEntity>> {
        // Both ids go to the repository as strings, subjectId first and then gradeId. Swapping
        // them would query the wrong pairing. Among the shown use cases, only this one attaches
        // the mapper.
        return chooseClassRepository.getClasses(params.subjectId, params.gradeId)
                .attachDomainErrorMapper()
    }
}
