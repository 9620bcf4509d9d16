/*
 * Table-of-contents section: a title grouping its lesson entities.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.entity

data class TocEntity(val title: String, val lessons: List<LessonEntity>)
