/*
 * Bundles questions with an isForView flag so saving takes them as one argument.
 */
package com.cysalor.engage.modules.session.core.domain.entity.param

import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity

data class SaveQuestionParam(
        val questions: List<LessonQuestionEntity>,
        val isForView: Boolean)
