/*
 * Wraps a non-null list of BookLesson entries.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.data.model

data class BooksResponse(
    val books: List<BookLesson>
)
