/*
 * Display values for one question box, where background and title color default to 0.
 */
package com.cysalor.engage.modules.session.core.presentation.uimodel

data class LessonQuestionMetaDataUIModel(
    val questionId: String,
    val questionKey: Int,
    val questionIndex: String,
    var questionBackground: Int = 0,
    var questionTitleColor: Int = 0
)
