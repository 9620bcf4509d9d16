/*
 * Holds a question id and a language; only the id is reassignable.
 */
package com.cysalor.engage.modules.session.details.domain.entity.param

data class LoadQuestionParam(
    var questionId: String,
    val language: String
)
