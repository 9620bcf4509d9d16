package com.cysalor.engage.modules.usermanagement.domain.entity

/**
 * The educator's account has not been paid for, so they may not use the app.
 */
object PaymentRequiredError : Throwable("Payment required")
