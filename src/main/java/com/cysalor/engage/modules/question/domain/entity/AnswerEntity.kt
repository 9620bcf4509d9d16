package com.cysalor.engage.modules.question.domain.entity

/**
 * One option of a question: id is its 0-based position, students the ids of those who chose it.
 * Every property has a default, so Firestore can map a document {id, correct, students} onto it.
 */
data class AnswerEntity(
    val id: Int = 0,
    val correct: Boolean = false,
    val students: List<Long> = emptyList()
)
