/*
 * Custom scope annotation: bindings marked with it share one instance within a component of this
 * scope.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AddQuestionsScope
