package com.cysalor.engage.modules.usermanagement.di

import javax.inject.Scope

/**
 * Lives as long as the sign-in activity's injector.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthenticationScope
