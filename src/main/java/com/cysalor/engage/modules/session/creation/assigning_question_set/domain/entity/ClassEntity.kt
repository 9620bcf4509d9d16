/*
 * Immutable class record that GetClassesUseCase emits in lists from the repository.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.domain.entity

data class ClassEntity(
        val classId: Long,
        val classTitle: String,
        val udClassId: String,
        val gradeTitle: String,
        val subjectId: Long
)
