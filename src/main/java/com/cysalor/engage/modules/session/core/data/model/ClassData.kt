/*
 * Holds a class's id, title, student list and a flag marking all students as selected.
 */
package com.cysalor.engage.modules.session.core.data.model

data class ClassData(
    val id: Long = 0L,
    val title: String = "",
    val all_student_selected: Boolean = false,
    val students: List<Student> = emptyList()
)
