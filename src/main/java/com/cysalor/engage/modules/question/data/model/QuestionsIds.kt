/*
 * Holds a list of question ids as Long values.
 */
package com.cysalor.engage.modules.question.data.model

data class QuestionsIds(
    val questionsList: List<Long>
)
