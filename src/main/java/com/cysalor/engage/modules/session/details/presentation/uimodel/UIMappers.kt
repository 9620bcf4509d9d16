/*
 * Converts session question and answer data between domain entities, intermediate UI states and
 * display-ready UI models. Entities become UI states through toUIState, and UI states become
 * models through toUIModel; answers can also be mapped back to entities. The entity-to-state step
 * uses !!, so questionPage, hasNextQuestion and hasPreviousQuestion must be non-null or it throws.
 * Per-answer analytics work out the share of students who chose the answer. They also pick a label
 * from a string array by answer id and a color by correctness.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

import com.cysalor.engage.R
import com.cysalor.engage.core.application.EngageApplication
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity

//region // From AnalyticUIState to AnalyticUIModel
fun AnalyticUIState.toUIModel() =
    AnalyticUIModel(
        id,
        "$answeredTitle \u2022 $answeredCount",
        "$answerPercentage%",
        progress,
        if (isAnswerCorrect) R.color.colorPeaGreen else R.color.colorDangerAction
    )
//endregion

//region // From AnswerUIState to AnswerUIModel
fun AnswerUIState.toUIModel(): AnswerUIModel =
    AnswerUIModel(id, isCorrect)
//endregion

//region // From SessionQuestionUIState to SessionQuestionUIModel
fun SessionQuestionUIState.toUIModel(): SessionQuestionUIModel =
    SessionQuestionUIModel(
        questionIdentifier,
        displayOrder,
        questionPage,
        answers.map { it.toUIModel() },
        hasNextQuestion,
        hasPreviousQuestion
    )
//endregion

//region // From SessionQuestionEntity to SessionQuestionUIState
fun SessionQuestionEntity.toUIState(): SessionQuestionUIState =
    SessionQuestionUIState(
        identifier,
        displayOrder,
        questionPage!!,
        answers.map { it.toUIState() },
        isSent,
        hasNextQuestion!!,
        hasPreviousQuestion!!
    )
//endregion

//region // From AnswerUIState to AnswerEntity
fun AnswerUIState.toEntity(): AnswerEntity =
    AnswerEntity(id, isCorrect)
//endregion

//region // From AnswerEntity to AnswerUIState
fun AnswerEntity.toUIState(): AnswerUIState =
    AnswerUIState(id, correct)
//endregion

//region // From AnswerEntity to AnalyticUIState
fun AnswerEntity.toAnalyticsUIState(answersInTotal: Int): AnalyticUIState {
    // The student count over the total, times 100, is truncated toward zero, so 3 of 8 gives 37.5
    // and then "37". A zero total yields "0" instead of dividing.
    val answerPercentage =
        if (answersInTotal != 0)
            (students.size.toDouble() / answersInTotal * 100).toInt().toString()
        else "0"
    // The answer id is used directly as the array index, so it must fall within the bounds of the
    // resource array.
    val answersArray =
        EngageApplication.instance.resources.getStringArray(R.array.question_msq)
    // Progress parses the percentage string back to a number, so the bar value always matches the
    // shown percent.
    return AnalyticUIState(
        id,
        answersArray[id],
        students.size.toString(),
        answerPercentage,
        answerPercentage.toFloat().toInt(),
        correct
    )
}
//endregion
