/*
 * Turns a BookLesson tree with nullable fields into non-null domain entities. The public
 * BookLesson.toEntity maps each Toc through the private Toc mapper, which maps each Lesson, so one
 * call converts the whole tree. Null lists become empty lists.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.data.model.mapper

import com.cysalor.engage.modules.session.creation.addig_questions.data.model.BookLesson
import com.cysalor.engage.modules.session.creation.addig_questions.data.model.Lesson
import com.cysalor.engage.modules.session.creation.addig_questions.data.model.Toc
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.BookLessonEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.TocEntity

fun BookLesson.toEntity(): BookLessonEntity = BookLessonEntity(
    alignmentId = alignmentId ?: "0",
    shortTitle = shortTitle ?: "",
    bookLanguage = bookLanguage ?: "",
    isPortalLesson = isPortalLesson ?: false,
    tocList = toc?.map { it.toEntity() } ?: emptyList()
)

private fun Toc.toEntity() = TocEntity(
    title = title ?: "",
    lessons = lessons?.map { it.toEntity() } ?: emptyList()
)

private fun Lesson.toEntity() = LessonEntity(
    lessonId = lessonId ?: "",
    title = title ?: ""
)
