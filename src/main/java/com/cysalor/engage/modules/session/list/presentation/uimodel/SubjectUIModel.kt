/*
 * A subject's numeric id and its name, compared by value.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class SubjectUIModel(
    val id: Long,
    val name: String
)
