/*
 * Immutable state for the password step screen, where error holds an optional string resource id.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

import androidx.annotation.StringRes

data class PasswordStepUIModel(
    val showLoading: Boolean = false,
    @StringRes val error: Int? = null,
    val showNextPage: Boolean = false,
    val returnToEmailStep: Boolean = false
)
