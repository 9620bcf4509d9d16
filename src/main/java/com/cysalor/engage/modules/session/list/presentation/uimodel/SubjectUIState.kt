/*
 * A subject's numeric id and the title shown for it.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class SubjectUIState(
    val id: Long,
    val title: String
)
