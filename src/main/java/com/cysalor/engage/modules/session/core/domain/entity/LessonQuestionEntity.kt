/*
 * Describes one question instance in a lesson: its identifier, display order, optional HTML and
 * page. The three isSelected, isAdded and isInstanceAdded flags are vars, so they can be changed
 * in place.
 */
package com.cysalor.engage.modules.session.core.domain.entity

data class LessonQuestionEntity(
    val identifier: String,
    val questionId: Long,
    val instanceNumber: Int,
    val displayOrder : Int,
    val questionHtml: String = "",
    val questionPage: String? = null,
    var isSelected: Boolean = false,
    var isAdded: Boolean = false,
    var isInstanceAdded: Boolean = false
)
