/*
 * A snapshot of the session details screen: a loading flag per action, session and question
 * status, and the current question with its analytics.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

/**
 * Only questionsTotalCount and error have defaults; question may be null.
 */
data class SessionDetailsUIState(
  val isLoading: Boolean,
  val isQuestionLoading: Boolean,
  val isSendQuestionLoading: Boolean,
  val isTimesUpLoading: Boolean,
  val isEndSessionLoading: Boolean,
  val isSessionEnded: Boolean,
  val isExamMode: Boolean,
  val isQuestionsEmpty: Boolean,
  val question: SessionQuestionUIState?,
  val questionsTotalCount: Int = 0,
  val currentQuestionId: String,
  val questionAnalytics: List<AnalyticUIState>,
  val error: Throwable? = null
)
