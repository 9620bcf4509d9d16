package com.cysalor.engage.modules.question.questionbuilding.questionspage

import javax.inject.Inject

/**
 * The interactive page of the creation screens: the question with its add, remove and instance
 * controls, which report to the native side through the bridges.
 */
class SessionQuestionsPage @Inject constructor() : QuestionsPage("session-page")
