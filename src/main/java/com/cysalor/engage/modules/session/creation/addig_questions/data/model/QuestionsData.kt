/*
 * Holds questions with a selected count that starts at zero and a limit that defaults to 50.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.data.model

import com.cysalor.engage.modules.question.data.model.QuestionData

data class QuestionsData(
    val questionList: List<QuestionData>,
    val selectedCount: Int = 0,
    val maxCount: Int = 50
)
