/*
 * Holds a question set's state for display, including its educator, grade, subject and lessons.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class QuestionSetUIState(
        val id: String,
        val title: String,
        val educator: EducatorUIState,
        val grade: GradeUIState,
        val subject: SubjectUIState,
        val lessons: List<LessonUIState>
)
