/*
 * Converts a SearchResponse and its SearchLesson items into domain entities. Null counts become 0,
 * a null query becomes an empty string and a null lesson list becomes an empty ArrayList. The
 * response mapper passes each lesson to the public SearchLesson mapper.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.data.model.mapper

import com.cysalor.engage.modules.session.creation.addig_questions.data.model.SearchLesson
import com.cysalor.engage.modules.session.creation.addig_questions.data.model.SearchResponse
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.SearchEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.SearchLessonEntity

fun SearchResponse.toEntity(): SearchEntity = SearchEntity(
    total = total ?: 0,
    took = took,
    numberOfPages = numberOfPages ?: 0,
    pageNumber = pageNumber ?: 0,
    pageSize = pageSize ?: 0,
    searchQuery = searchQuery ?: "",
    lessons = lessons?.map { it.toEntity() } ?: ArrayList()
)

/**
 * Unlike description, lessonID, title and sortDate are passed through without defaults.
 */
fun SearchLesson.toEntity(): SearchLessonEntity = SearchLessonEntity(
    lessonID = lessonID,
    title = title,
    description = description ?: "",
    sortDate = sortDate
)
