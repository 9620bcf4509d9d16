/*
 * Returns the "all students" entry in its unselected form, whatever entry is passed in; it is the
 * counterpart of SelectStudentAllSelected.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.R
import com.cysalor.engage.core.application.EngageApplication
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.GetStudentsReducer.Companion.ALL_STUDENTS_ID

internal object SelectStudentAllUnselected : (StudentUIState) -> StudentUIState {
    /**
     * Only the selection flag differs from SelectStudentAllSelected: same id and same
     * label_all_students text, rebuilt on each call.
     */
    override fun invoke(it: StudentUIState) = StudentUIState(
        ALL_STUDENTS_ID,
        EngageApplication.instance.getString(R.string.label_all_students),
        false
    )
}
