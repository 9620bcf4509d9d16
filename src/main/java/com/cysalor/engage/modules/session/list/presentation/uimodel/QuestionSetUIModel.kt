/*
 * Holds a question set's display data, including grade, subject and lessons, for list UIs.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

import com.cysalor.engage.base.presentation.Identifiable

data class QuestionSetUIModel(val id: String, val title: String,
                              val description: String, val grade: GradeUIModel,
                              val subject: SubjectUIModel, val lessons: List<LessonUIModel>): Identifiable {
    /**
     * The question set id serves as the identifier, so two models with the same id count as one
     * item.
     */
    override fun getIdentifier(): String = id
}
