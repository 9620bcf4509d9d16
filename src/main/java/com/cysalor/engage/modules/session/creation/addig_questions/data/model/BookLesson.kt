/*
 * Holds one book's fields, each nullable, plus an optional toc list.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.data.model

data class BookLesson(
    val alignmentId: String?,
    val shortTitle: String?,
    val bookLanguage: String?,
    val isPortalLesson: Boolean?,
    val toc: List<Toc>?
)
