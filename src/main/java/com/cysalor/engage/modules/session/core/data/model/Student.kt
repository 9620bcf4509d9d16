/*
 * Pairs a numeric id with a name; both fields have defaults.
 */
package com.cysalor.engage.modules.session.core.data.model

data class Student(
	val id: Long = 0,
	val name: String = "",
)
