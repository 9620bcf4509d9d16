/*
 * Dagger module that binds PaymentRepositoryImpl as the PaymentRepository, so PaymentStateUseCase
 * receives it by injection.
 */
package com.cysalor.engage.modules.payment.di

import com.cysalor.engage.modules.payment.data.repository.PaymentRepositoryImpl
import com.cysalor.engage.modules.payment.domain.repository.PaymentRepository
import dagger.Binds

/**
 * Payment module to bind the Payment Repository.
 */
@dagger.Module
abstract class PaymentModule {
    @Binds
    internal abstract fun bindPaymentRepo(repo: PaymentRepositoryImpl): PaymentRepository
}
