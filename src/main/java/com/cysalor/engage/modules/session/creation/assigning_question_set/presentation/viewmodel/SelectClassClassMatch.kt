/*
 * Gives a predicate over ClassUIState that tells whether a class is the one described by a stored
 * ClassUIModel, matching by id.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIState
import kotlin.jvm.internal.Ref

internal class SelectClassClassMatch(
    private val newAssignClassState: AssignClassUIState,
    private val viewModel: AssignQuestionSetViewModel,
    private val uiModel: ClassUIModel,
    private val newClasses: Ref.ObjectRef<List<ClassUIState>>,
) : Function1<ClassUIState, Boolean> {
    /**
     * Only clazz.id and uiModel.id are compared, so newAssignClassState, viewModel and newClasses
     * never affect the result; a class with the model's id matches whatever its isSelected is.
     */
    override fun invoke(clazz: ClassUIState): Boolean {
        return clazz.id == uiModel.id
    }
}
