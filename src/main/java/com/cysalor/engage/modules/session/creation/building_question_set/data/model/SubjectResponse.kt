/*
 * Carries a subject's numeric id and name, both possibly null.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.data.model

data class SubjectResponse(val id: Long?, val name: String?)
