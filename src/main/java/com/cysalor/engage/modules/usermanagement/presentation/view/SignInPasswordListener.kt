/*
 * Contract through which the sign-in password step reports its outcomes to the host.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view

interface SignInPasswordListener {
    fun onValidPassword()
    fun onPaymentError()
    fun onCancel()
    fun disableInteraction(disable: Boolean)
}
