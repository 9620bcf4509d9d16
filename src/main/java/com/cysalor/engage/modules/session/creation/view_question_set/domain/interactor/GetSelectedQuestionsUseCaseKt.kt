package com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor

import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.SelectedQuestionEntity

/**
 * The leading empty string forces string concatenation with no separator, so id 12 with instance 3
 * gives "123".
 */
internal fun mapToSessionQuestion(selectedQuestionEntity: SelectedQuestionEntity): LessonQuestionEntity {
    return LessonQuestionEntity(
        "" + selectedQuestionEntity.id + selectedQuestionEntity.instanceNumber,
        selectedQuestionEntity.id,
        selectedQuestionEntity.instanceNumber,
        selectedQuestionEntity.order
    )
}
