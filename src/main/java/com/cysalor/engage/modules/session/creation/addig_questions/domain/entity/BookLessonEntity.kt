/*
 * Non-null book lesson built by BookLesson.toEntity, with defaults filled in.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.entity

data class BookLessonEntity(
    val alignmentId: String,
    val shortTitle: String,
    val bookLanguage: String,
    val isPortalLesson: Boolean,
    val tocList: List<TocEntity>
)
