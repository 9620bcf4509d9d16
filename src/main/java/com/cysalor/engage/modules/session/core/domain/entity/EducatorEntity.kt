/*
 * Holds an educator's id and name; both have defaults, so it can be built without arguments.
 */
package com.cysalor.engage.modules.session.core.domain.entity

data class EducatorEntity(
    val id: Long = 0,
    val name: String = ""
)
