/*
 * Callbacks that push the password or create-password step based on educator status, or block
 * input.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view

interface SignInEmailListener {
    fun onExistingEducator(email: String, userId: String, portalId: String)
    fun onNewEducator(email: String, userId: String, portalId: String)
    fun disableInteraction(disable: Boolean)
}
