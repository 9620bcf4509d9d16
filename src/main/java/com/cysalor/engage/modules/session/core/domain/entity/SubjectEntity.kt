/*
 * Immutable subject record; both fields default, so no-argument construction works.
 */
package com.cysalor.engage.modules.session.core.domain.entity

data class SubjectEntity(
        val id: Long = 0,
        val name: String = "")
