package com.cysalor.engage.modules.session.details.data.model

import com.cysalor.engage.modules.session.core.data.model.LessonQuestionsData

/**
 * One page of session questions with the pages' script and styles, as the lesson questions carry.
 */
typealias SessionQuestionsData = LessonQuestionsData
