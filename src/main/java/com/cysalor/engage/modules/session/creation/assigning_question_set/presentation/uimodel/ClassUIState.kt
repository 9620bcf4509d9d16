package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel

data class ClassUIState(
    val id: Long,
    val title: String,
    val isSelected: Boolean = false
) {
    // Two classes are the same when their ids match, whatever their title or selection
    override fun equals(other: Any?): Boolean {
        return if(other === this) {
            true
        } else {
            if(other !is ClassUIState) {
                return false
            } else {
                // Title and isSelected are ignored, so contains or indexOf still find a class
                // after its selection changes.
                id == other.id
            }
        }
    }

    // Hashed by id alone, as equals compares.
    override fun hashCode(): Int = id.hashCode()
}
