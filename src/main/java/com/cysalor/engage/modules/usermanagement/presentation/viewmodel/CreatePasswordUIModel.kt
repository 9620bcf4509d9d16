/*
 * Holds one password-creation screen state: loading flag, optional string-resource error and two
 * navigation flags.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

import androidx.annotation.StringRes

data class CreatePasswordUIModel(
    val showLoading: Boolean,
    @StringRes val error: Int?,
    val showNextPage: Boolean,
    val returnToEmailStep: Boolean = false
)
