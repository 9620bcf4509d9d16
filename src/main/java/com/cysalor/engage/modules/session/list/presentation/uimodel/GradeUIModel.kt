/*
 * A grade's string id and its name, compared by value.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class GradeUIModel(
    val id: String,
    val name: String
)
