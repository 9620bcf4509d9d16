/*
 * Pairs a student's numeric id with their name.
 */
package com.cysalor.engage.modules.session.core.domain.entity

data class StudentEntity(
    val id: Long,
    val name: String
)
