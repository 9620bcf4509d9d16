package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIState

// The "all students" entry is identified by id 0.
internal object SelectStudentIsAllCheck : (StudentUIState) -> Boolean {
    /**
     * Same test as SelectStudentIsAllRemoval. Keep both predicates in step.
     */
    override fun invoke(it: StudentUIState) = it.id == 0L
}
