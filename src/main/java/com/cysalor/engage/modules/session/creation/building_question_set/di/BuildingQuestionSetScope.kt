/*
 * Custom Dagger scope; bindings marked with it share one instance within a component carrying the
 * same scope.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BuildingQuestionSetScope
