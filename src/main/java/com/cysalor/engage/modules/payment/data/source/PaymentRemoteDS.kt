/*
 * Fetches a user's invoice status for a portal from the payment service as a Single of
 * PaymentResponse. The one method builds a query map from both ids and a reflected result type,
 * then passes them, the plain network and the named payment network to the String GET extension on
 * the base address.
 */
package com.cysalor.engage.modules.payment.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.engage.core.extension.GET
import com.cysalor.engage.modules.payment.data.model.PaymentResponse
import com.cysalor.networkmanager.network.NAAuthNetwork
import com.cysalor.networkmanager.network.NANetwork
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Remote Data source for Payment module.
 *
 * @property network object to provide network services
 * @property paymentScope authenticated network used for payment requests
 */
class PaymentRemoteDS @Inject constructor(
    private val network: NANetwork,
    @Named("PaymentAuth") private val paymentScope: NAAuthNetwork
) {
    companion object {
        /**
         * Passed as apiVersion with the status request.
         */
        private const val PAYMENT_API_VERSION = "1"
    }

    fun getInvoiceStatus(userId: String, portalId: String): Single<PaymentResponse> {
        // Gson's TypeToken keeps the full PaymentResponse type at runtime so the reply can be
        // deserialized into it.
        val returnTpe = object : TypeToken<PaymentResponse>() {}.type
        val params: Map<String, Any> = mapOf(
            "userId" to userId,
            "portalId" to portalId
        )

        // The base address is the receiver and "status" is the path under it.
        return "https://api.payments.example/".GET(
            "status",
            network,
            paymentScope,
            params = params,
            resultType = returnTpe,
            apiVersion = PAYMENT_API_VERSION
        )
    }
}
