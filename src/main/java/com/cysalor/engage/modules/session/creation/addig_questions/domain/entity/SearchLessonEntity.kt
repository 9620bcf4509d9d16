/*
 * Lesson search result with its id, title, description and optional sort date.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.entity

data class SearchLessonEntity(val lessonID: String, val title: String, val description: String, val sortDate: String?)
