/*
 * Holds a class's students and whether all of them are selected.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class ClassUIState(
        val allStudentSelected: Boolean,
        val id: Long,
        val name: String,
        val students: List<StudentUIState>
)
