/*
 * Converts domain question entities into UI states, and UI states into UI models for display. The
 * metadata path runs from entity to state to model, and the model's background and title color are
 * picked from the selection and added flags.
 */
package com.cysalor.engage.modules.session.core.presentation.uimodel

import com.cysalor.engage.R
import com.cysalor.engage.core.extension.withLocale
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionMetaDataEntity

fun LessonQuestionMetaDataUIState.toUIModel(): LessonQuestionMetaDataUIModel =

    LessonQuestionMetaDataUIModel(
        questionId = identifier,
        questionKey = R.string.label_question_key,
        questionIndex = displayOrder.withLocale("en").toString(),
    ).run {

        // The branches are checked in order, so any selected question gets the selected look
        // whatever isAdded is. An unselected question gets the plain look only when isAdded and
        // isInstanceAdded are both false. For example, isSelected=false, isAdded=false and
        // isInstanceAdded=true falls to else.
        when {
            // if the question is selected and added to list
            (isSelected && isAdded || isSelected && !isAdded) -> copy(
                questionBackground = R.drawable.shape_session_question_box_selected,
                questionTitleColor = R.color.colorWhite
            )

            // if the question is neither selected nor added to list
            (!isAdded && !isInstanceAdded) -> copy(
                questionBackground = R.drawable.shape_session_question_box,
                questionTitleColor = R.color.colorBlack333
            )

            // the question is added and isn't selected / deselect the question
            else -> copy(
                questionBackground = R.drawable.shape_session_question_box_added,
                questionTitleColor = R.color.colorBlue92
            )
        }
    }


fun LessonQuestionUIState.toUIModel(): LessonQuestionUIModel = LessonQuestionUIModel(
    questionIdentifier = questionIdentifier,
    displayOrder = displayOrder,
    questionPage = questionPage,
    isAdded = isAdded

)

fun LessonQuestionMetaDataEntity.toUIState(): LessonQuestionMetaDataUIState =
    LessonQuestionMetaDataUIState(
        identifier = identifier,
        displayOrder = displayOrder,
        isSelected = isSelected,
        isAdded = isAdded,
        isInstanceAdded = isInstanceAdded
    )

/**
 * questionPage must be non-null here, or the !! throws a NullPointerException.
 */
fun LessonQuestionEntity.toUIState(): LessonQuestionUIState = LessonQuestionUIState(
    questionIdentifier = identifier,
    displayOrder = displayOrder,
    questionPage = questionPage!!,
    isAdded = isAdded
)
