package com.cysalor.engage.core.presentation.view

import androidx.annotation.StringRes

/**
 * Gives strings to code that holds no context.
 */
interface StringsProvider {
    fun provideString(@StringRes resID: Int): String

    fun provideString(@StringRes resId: Int, vararg formatArgs: Any?): String
}
