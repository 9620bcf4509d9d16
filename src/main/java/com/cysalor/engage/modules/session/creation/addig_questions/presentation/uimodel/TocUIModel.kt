/*
 * Holds a table-of-contents section ready for display, with its lessons already converted.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

data class TocUIModel(val expand: Boolean,
                      val title: String,
                      val lessons: List<LessonUIModel>)
