package com.cysalor.engage.modules.session.details.domain.entity

import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionsEntity

/**
 * One page of session questions with the pages' script and styles, as the lesson questions carry.
 */
typealias SessionQuestionsEntity = LessonQuestionsEntity
