/*
 * A grade's string id and the title shown for it.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class GradeUIState(
    val id: String,
    val title: String
)
