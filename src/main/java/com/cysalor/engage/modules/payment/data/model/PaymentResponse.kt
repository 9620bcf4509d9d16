package com.cysalor.engage.modules.payment.data.model

import com.google.gson.annotations.SerializedName

/**
 * The invoice status of a user; "deactivated" means unpaid.
 */
data class PaymentResponse(
    @SerializedName("status")
    val status: String?
)
