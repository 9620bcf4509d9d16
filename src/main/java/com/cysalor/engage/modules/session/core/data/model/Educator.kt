/*
 * Holds an educator's numeric id and name.
 */
package com.cysalor.engage.modules.session.core.data.model

data class Educator(
    val id: Long = 0L,
    val name: String = ""
)
