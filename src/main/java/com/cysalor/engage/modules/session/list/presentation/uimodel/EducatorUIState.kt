/*
 * An educator's numeric id paired with the name to display.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class EducatorUIState(
    val id: Long,
    val name: String
)
