/*
 * Holds a question's identity, instance number and order in the UI layer.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

data class QuestionUIState(
        val questionId : Long,
        val instanceNumber: Int,
        val order: Int)
