/*
 * Holds one row of answer analytics for display, with counts as preformatted strings plus a
 * progress value and colour.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

import com.cysalor.engage.base.presentation.Identifiable

data class AnalyticUIModel(
    val id: Int,
    val answeredCount: String,
    val answerPercentage: String,
    val progress: Int,
    val progressColor: Int
) : Identifiable {

    /**
     * Joins id, answeredCount and progress with no separator, so id 1, "2" and progress 30 give
     * "1230".
     */
    override fun getIdentifier(): String {
        return id.toString() + answeredCount + progress
    }
}
