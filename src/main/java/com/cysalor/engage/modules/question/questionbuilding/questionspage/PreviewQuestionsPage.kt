package com.cysalor.engage.modules.question.questionbuilding.questionspage

import javax.inject.Inject

/**
 * The display page of the session screen: the question and its options, the correct one marked,
 * with no controls.
 */
class PreviewQuestionsPage @Inject constructor() : QuestionsPage("preview-page")
