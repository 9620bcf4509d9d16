/*
 * Wraps a nullable list of Class records; a null list is distinct from an empty one.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.model

data class ClassesResponse (
    val classes: List<Class>?
)
