/*
 * Pairs a student's numeric id with a name, compared by both fields.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class StudentUIState(
    val id : Long,
    val name : String
)
