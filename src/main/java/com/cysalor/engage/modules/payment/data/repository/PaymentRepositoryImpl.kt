package com.cysalor.engage.modules.payment.data.repository

import com.cysalor.engage.core.domian.attachDomainErrorMapper
import com.cysalor.engage.modules.payment.data.model.PaymentResponse
import com.cysalor.engage.modules.payment.data.source.PaymentRemoteDS
import com.cysalor.engage.modules.payment.domain.entity.PaymentEntity
import com.cysalor.engage.modules.payment.domain.entity.status.PaymentAction
import com.cysalor.engage.modules.payment.domain.repository.PaymentRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [PaymentRepository] interface to make network operations to get Invoice Status
 *
 * @property paymentRemoteDS the data source object to make network operations to get Invoice Status
 */
class PaymentRepositoryImpl @Inject constructor(
    private val paymentRemoteDS: PaymentRemoteDS
) : PaymentRepository {

    /**
     * Only a status exactly equal to "deactivated" (case-sensitive) maps to BLOCK_USER; any other
     * status value passes the user.
     */
    override fun getInvoiceStatus(userId: String, portalId: String): Single<PaymentEntity> {
        // The error mapper is attached after the mapping, so failures from both the request and
        // the mapping go through it.
        return paymentRemoteDS.getInvoiceStatus(userId = userId, portalId = portalId)
            .map { it.toEntity() }
            .attachDomainErrorMapper()
    }

}

/**
 * Convert [PaymentResponse] to a [PaymentEntity]
 *
 * @receiver [PaymentResponse] the [PaymentResponse] to map to an [PaymentEntity] object
 * @return [PaymentEntity] the mapped [PaymentEntity] object
 */
private fun PaymentResponse.toEntity(): PaymentEntity =
    PaymentEntity(
        action = if (status == "deactivated") PaymentAction.BLOCK_USER else PaymentAction.PASS_USER
    )
