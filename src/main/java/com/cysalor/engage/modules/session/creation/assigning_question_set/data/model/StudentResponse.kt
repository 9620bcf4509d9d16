/*
 * Holds one student's name and id, either of which may be null.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.model

data class StudentResponse(
    val userName: String?,
    val userId: Long?,
)
