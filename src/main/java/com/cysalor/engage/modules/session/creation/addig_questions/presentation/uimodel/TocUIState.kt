/*
 * Holds a table-of-contents section's state, which starts collapsed until the isExpanded flag is
 * set.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

data class TocUIState(val isExpanded: Boolean = false,
                      val title: String,
                      val lessons: List<LessonUIState>)
