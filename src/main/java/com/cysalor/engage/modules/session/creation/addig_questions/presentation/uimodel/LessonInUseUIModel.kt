/*
 * Selectable lesson entry identified by its id joined with its count.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

import com.cysalor.engage.base.presentation.Identifiable

data class LessonInUseUIModel(
    val selected: Boolean,
    val id: String,
    val title: String,
    val count: Int
) : Identifiable {
    override fun getIdentifier(): String {
        // Id "L1" with count 3 gives "L13".
        return "${id}${count}"
    }
}
