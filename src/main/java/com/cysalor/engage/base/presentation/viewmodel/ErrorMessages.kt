package com.cysalor.engage.base.presentation.viewmodel

import androidx.annotation.StringRes
import com.cysalor.engage.R
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.networkmanager.domain.excepation.NAException
import java.io.IOException

/**
 * The message for a failure that no screen handles itself: "no internet" when the network could not
 * be reached, else "something went wrong".
 */
@StringRes
fun getDefaultErrorMessages(throwable: Throwable): Int =
    if (throwable.isNetworkFailure()) R.string.error_no_internet else R.string.error_something_went_wrong

@StringRes
fun Throwable?.getDefaultErrorMessagesNullable(): Int? = this?.let { getDefaultErrorMessages(it) }

/**
 * As [getDefaultErrorMessages], in fewer words, for small error popups.
 */
@StringRes
fun getDefaultShortErrorMessagesNullable(throwable: Throwable?): Int? = throwable?.let {
    if (it.isNetworkFailure()) R.string.error_no_internet_short else R.string.error_something_went_wrong_short
}

/**
 * True when the educator must be signed out because their account is unpaid.
 */
fun Throwable.isPaymentError(): Boolean = this is PaymentRequiredError

private fun Throwable.isNetworkFailure(): Boolean =
    (this is NAException && kind == NAException.Kind.NETWORK) || this is IOException
