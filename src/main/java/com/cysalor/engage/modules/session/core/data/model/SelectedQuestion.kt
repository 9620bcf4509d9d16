/*
 * Identifies a selected question by id, with an instance number and an order value.
 */
package com.cysalor.engage.modules.session.core.data.model

data class SelectedQuestion(
    val id : Long = 0L,
    val instance_number: Int = 0,
    val order : Int = 0
)
