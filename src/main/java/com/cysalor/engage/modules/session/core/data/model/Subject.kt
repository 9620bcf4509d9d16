/*
 * Pairs a numeric id with a name, both defaulting when omitted.
 */
package com.cysalor.engage.modules.session.core.data.model

data class Subject(
	val id: Long = 0,
	val name: String = "",
)
