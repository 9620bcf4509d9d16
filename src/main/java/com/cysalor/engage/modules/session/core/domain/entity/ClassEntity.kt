/*
 * Holds a class's id, name and students, plus the allStudentSelected flag.
 */
package com.cysalor.engage.modules.session.core.domain.entity

data class ClassEntity(
    val allStudentSelected: Boolean,
    val id: Long,
    val name: String,
    val students: List<StudentEntity>
)
