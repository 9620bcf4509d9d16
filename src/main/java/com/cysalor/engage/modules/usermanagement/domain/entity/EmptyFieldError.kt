package com.cysalor.engage.modules.usermanagement.domain.entity

/**
 * A required form field left empty; the creation screens show their own message for it.
 */
object EmptyFieldError : Throwable("Empty field")
