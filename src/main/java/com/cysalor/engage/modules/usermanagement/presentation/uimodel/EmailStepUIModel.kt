package com.cysalor.engage.modules.usermanagement.presentation.uimodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What the e-mail step shows: loading, the typed e-mail and an optional message with its styling.
 */
data class EmailStepUIModel(
    val showLoading: Boolean,
    val email: String?,
    @StringRes val error: Int?,
    @DrawableRes val errorBackgroundDrawable: Int,
    @ColorRes val errorTextColor: Int
)
