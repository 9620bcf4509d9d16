/*
 * Maps domain entities into the UI state objects that the toUIModel mappers later turn into UI
 * models. Each function copies fields one to one and calls the matching toUIState on nested
 * entities, mapping lists element by element so order is kept. Session and question-set states
 * keep the educator, and session states keep classes with their students.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

import com.cysalor.engage.modules.session.core.domain.entity.ClassEntity
import com.cysalor.engage.modules.session.core.domain.entity.EducatorEntity
import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity
import com.cysalor.engage.modules.session.core.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.core.domain.entity.StudentEntity
import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity

/**
 * status stays the raw string that the session label, colour, background and action helpers
 * compare with the in-progress value.
 */
fun SessionEntity.toUIState(): SessionUIState {
    return SessionUIState(
        id = id,
        startDate = startDate,
        duration = duration,
        title = title,
        educator = educator.toUIState(),
        classes = classes.map { it.toUIState() },
        studentsCount = studentsCount,
        status = status,
        grade = grade.toUIState(),
        subject = subject.toUIState(),
        lessons = lessons.map { it.toUIState() }

    )
}

fun QuestionSetEntity.toUIState(): QuestionSetUIState {
    return QuestionSetUIState(
        id = id,
        title = title,
        educator = educator.toUIState(),
        grade = grade.toUIState(),
        subject = subject.toUIState(),
        lessons = lessons.map { it.toUIState() }
    )
}

fun GradeEntity.toUIState(): GradeUIState {
    return GradeUIState(
        id = id,
        title = title
    )
}

/**
 * The only renaming in these mappers: the entity's name becomes the state's title.
 */
fun SubjectEntity.toUIState(): SubjectUIState {
    return SubjectUIState(
        id = id,
        title = name
    )
}

fun LessonEntity.toUIState(): LessonUIState {
    return LessonUIState(
        id = id,
        title = title,
        selectedQuestions = selectedQuestions.map { it.toUIState() }
    )
}

fun SelectedQuestionEntity.toUIState(): SelectedQuestionUIState {
    return SelectedQuestionUIState(
        id = id,
        instanceNumber = instanceNumber,
        order = order
    )
}

/**
 * allStudentSelected is copied as given and not checked against the mapped students list.
 */
fun ClassEntity.toUIState(): ClassUIState {
    return ClassUIState(
        allStudentSelected = allStudentSelected,
        id = id,
        name = name,
        students = students.map { it.toUIState() })
}

fun EducatorEntity.toUIState(): EducatorUIState {
    return EducatorUIState(
        id = id,
        name = name
    )
}

fun StudentEntity.toUIState(): StudentUIState {
    return StudentUIState(
        id = id,
        name = name
    )
}
