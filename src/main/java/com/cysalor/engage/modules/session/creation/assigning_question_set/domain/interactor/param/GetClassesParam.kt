/*
 * String ids that GetClassesUseCase forwards unconverted to ChooseClassRepository.getClasses.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.param

data class GetClassesParam(
        val subjectId: String,
        val gradeId: String
)
