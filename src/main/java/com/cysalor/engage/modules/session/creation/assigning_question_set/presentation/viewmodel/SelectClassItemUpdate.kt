/*
 * Marks a class item as selected, building the result from the captured class rather than the one
 * passed in.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIState

internal class SelectClassItemUpdate(
    private val state: ClassUIState,
) : (ClassUIState) -> ClassUIState {
    override fun invoke(it: ClassUIState) = state.copy(isSelected = true)
}
