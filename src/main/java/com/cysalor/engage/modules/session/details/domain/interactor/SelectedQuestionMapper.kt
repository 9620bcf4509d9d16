/*
 * Converts selected lesson questions into session question entities.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.modules.session.core.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity

/**
 * The identifier is the id followed by the instance number, so id "q7" with instance 2 gives
 * "q72".
 */
internal fun mapToSessionQuestion(entity: SelectedQuestionEntity) = SessionQuestionEntity(
    "${entity.id}${entity.instanceNumber}", entity.id, entity.instanceNumber, entity.order
)
