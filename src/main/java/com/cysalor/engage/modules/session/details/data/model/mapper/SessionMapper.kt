package com.cysalor.engage.modules.session.details.data.model.mapper

import com.cysalor.engage.modules.question.data.model.mapper.toEntity
import com.cysalor.engage.modules.session.details.data.model.SessionQuestionsData
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionsEntity

/**
 * Map session questions data to entity.
 */
fun SessionQuestionsData.toEntity() =
        SessionQuestionsEntity(
            script = script,
            styles = styles,
            scriptVersion = scriptVersion,
            stylesVersion = stylesVersion,
            questions = questions.map { it.toEntity() }
        )
