package com.cysalor.engage.modules.session.details.data.model

import com.cysalor.engage.modules.session.core.data.model.LessonQuestionsResponse

/**
 * The preview call answers the same shape as the lesson question call: its data under output.
 */
typealias SessionQuestionResponse = LessonQuestionsResponse
