/*
 * Raw table-of-contents section whose title and lesson list may both be null.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.data.model

data class Toc(
    val title: String?,
    val lessons: List<Lesson>?
)
