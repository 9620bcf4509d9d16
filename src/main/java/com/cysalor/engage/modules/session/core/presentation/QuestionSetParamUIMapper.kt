/*
 * Converts the parcelable presentation parameters to domain entities and back, field by field.
 * Only selected questions and lessons map in both directions; subject, grade and question sets map
 * only to entities.
 */
package com.cysalor.engage.modules.session.core.presentation

import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity
import com.cysalor.engage.modules.session.core.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity

/**
 * The param's title becomes the entity's name.
 */
fun SubjectParam.toEntity(): SubjectEntity {
    return SubjectEntity(
        id = id,
        name = title
    )
}

fun GradeParam.toEntity(): GradeEntity {
    return GradeEntity(
        id = id,
        title = title
    )
}

fun SelectedQuestionParam.toEntity(): SelectedQuestionEntity {
    return SelectedQuestionEntity(
        id=id,
        instanceNumber=instanceNumber,
        order=order
    )
}

fun SelectedQuestionEntity.toParam(): SelectedQuestionParam {
    return SelectedQuestionParam(
        id=id,
        instanceNumber=instanceNumber,
        order=order
    )
}


/**
 * Maps each selected question in list order.
 */
fun LessonParam.toEntity(): LessonEntity {
    return LessonEntity(
        id = id,
        title = title,
        selectedQuestions = selected_questions.map { it.toEntity()},
    )
}

fun LessonEntity.toParam(): LessonParam {
    return LessonParam(
        id = id,
        title = title,
        selected_questions = selectedQuestions.map { it.toParam()},
    )
}

/**
 * Requires grade, subject and lessons to be non-null: if any one is null, its !! throws a
 * NullPointerException, and grade is checked first.
 */
fun QuestionSetParam.toEntity(): QuestionSetEntity {
    return QuestionSetEntity(
        title = title,
        grade = grade?.toEntity()!!,
        subject = subject?.toEntity()!!,
        lessons = lessons?.map { it.toEntity() }!!
    )
}
