/*
 * Holds a grade as a string id with a title.
 */
package com.cysalor.engage.modules.session.core.data.model

data class Grade(
    val id: String = "",
    val title: String = ""
)
