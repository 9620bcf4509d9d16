/*
 * Immutable student record, emitted in lists by GetStudentsUseCase from the repository.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.domain.entity

data class StudentEntity(
        val userId: Long,
        val username: String
)
