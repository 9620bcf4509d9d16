/*
 * Holds the assignment view's state as one immutable value identified through Identifiable by a
 * generated id.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel

import com.cysalor.engage.base.presentation.Identifiable
import java.util.UUID

/**
 * Each construction without assignId draws a new random UUID, while copy() keeps the existing one.
 */
data class AssignClassUIState(val isClassesActive:Boolean, val isStudentsActive:Boolean, val isExpandClasses:Boolean,
                              val isExpandStudents:Boolean, val isAddActive:Boolean, val isDeleteActive:Boolean,
                              val classHint:String?, val studentHint:String?, val classes :List<ClassUIState>, val students:List<StudentUIState>,
                              val selectedStudents:List<StudentUIState>, val selectedClass:ClassUIState? = null,
                              val classValidationError:Boolean, val studentValidationError:Boolean,val selectedStudentId:String? = null,
                              val assignId: String= UUID.randomUUID().toString()): Identifiable {
    /**
     * assignId also takes part in data class equality, so separately built states with otherwise
     * equal fields differ.
     */
    override fun getIdentifier() = assignId
}
