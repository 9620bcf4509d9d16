/*
 * Holds one search hit together with a selection flag, which starts out unselected.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

data class SearchResultUIState(val isSelected: Boolean = false,
                               val id: String,
                               val title: String)
