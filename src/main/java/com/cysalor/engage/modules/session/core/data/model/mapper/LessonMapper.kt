/*
 * Converts lesson question data into its entity form, copying script, styles and their versions
 * unchanged and mapping each question through the imported toEntity.
 */
package com.cysalor.engage.modules.session.core.data.model.mapper

import com.cysalor.engage.modules.question.data.model.mapper.toEntity
import com.cysalor.engage.modules.session.core.data.model.LessonQuestionsData
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionsEntity

fun LessonQuestionsData.toEntity(): LessonQuestionsEntity {
	// Questions keep their list order, since map preserves it.
	return LessonQuestionsEntity(
		script = script,
		styles = styles,
		scriptVersion = scriptVersion,
		stylesVersion = stylesVersion,
		questions = questions.map { it.toEntity() }
	)
}
