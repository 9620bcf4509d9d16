/*
 * Holds a grade with a string id, a title and an isActive flag; every field has a default.
 */
package com.cysalor.engage.modules.session.core.domain.entity

data class GradeEntity(
    val id: String = "0",
    val title: String = "",
    val isActive: Boolean = false
)
