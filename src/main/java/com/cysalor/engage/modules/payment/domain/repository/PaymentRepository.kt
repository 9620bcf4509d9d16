/*
 * Supplies a user's invoice state within a portal, emitted once as a Single.
 */
package com.cysalor.engage.modules.payment.domain.repository

import com.cysalor.engage.modules.payment.domain.entity.PaymentEntity
import io.reactivex.Single

interface PaymentRepository {
    fun getInvoiceStatus(userId: String, portalId: String): Single<PaymentEntity>
}
