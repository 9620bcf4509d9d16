/*
 * A question as its details are read: page content, order, answers and whether neighbouring
 * questions exist.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

data class SessionQuestionUIModel(
  val questionIdentifier: String,
  val displayOrder: Int,
  val questionPage: String,
  val answers: List<AnswerUIModel>,
  val hasNextQuestion: Boolean,
  val hasPreviousQuestion: Boolean,
){
  /**
   * Builds a placeholder with blank strings, order zero, no answers and no neighbours.
   */
  constructor() : this("", 0, "", listOf(), false, false)
}
