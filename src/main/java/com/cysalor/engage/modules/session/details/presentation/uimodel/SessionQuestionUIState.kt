/*
 * The screen-side form of a question, with answer states and a sent flag.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

/**
 * isSent alone is mutable, so it can change after construction.
 */
data class SessionQuestionUIState(
  val questionIdentifier: String,
  val displayOrder: Int,
  val questionPage: String,
  val answers: List<AnswerUIState>,
  var isSent: Boolean,
  val hasNextQuestion: Boolean,
  val hasPreviousQuestion: Boolean,
)
