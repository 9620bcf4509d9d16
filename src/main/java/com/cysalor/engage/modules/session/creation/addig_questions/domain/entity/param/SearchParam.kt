/*
 * Search request; isNewQuery defaults to true only for page one.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.param

data class SearchParam(val query: String, val pageNumber: Int, val isNewQuery: Boolean = pageNumber == 1)
