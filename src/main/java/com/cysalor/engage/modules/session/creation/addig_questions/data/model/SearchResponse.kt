/*
 * Holds paging details and an optional list of matching lessons; every field is nullable.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.data.model

data class SearchResponse(
    val total: Int?,
    val took: Int?,
    val numberOfPages: Int?,
    val pageNumber: Int?,
    val pageSize: Int?,
    val searchQuery: String?,
    val lessons: List<SearchLesson>?
)
