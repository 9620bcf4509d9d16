/*
 * Search results page built by SearchResponse.toEntity, where only took may stay null.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.entity

data class SearchEntity(
    val total: Int,
    val took: Int?,
    val numberOfPages: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val searchQuery: String,
    val lessons: List<SearchLessonEntity>
)
