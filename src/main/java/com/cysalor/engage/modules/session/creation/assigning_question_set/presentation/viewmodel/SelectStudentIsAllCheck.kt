/*
 * Tests whether a student entry is the "all students" entry by comparing its id with
 * ALL_STUDENTS_ID.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.GetStudentsReducer.Companion.ALL_STUDENTS_ID

// The "all students" entry is identified by id 0.
internal object SelectStudentIsAllCheck : (StudentUIState) -> Boolean {
    /**
     * Any entry whose id equals that constant matches, whatever its name or flag.
     */
    override fun invoke(it: StudentUIState) = it.id == ALL_STUDENTS_ID
}
