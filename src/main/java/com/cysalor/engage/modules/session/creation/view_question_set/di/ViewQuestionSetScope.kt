/*
 * Dagger scope for the view-question-set bindings, kept at runtime so reflection can still see it.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewQuestionSetScope
