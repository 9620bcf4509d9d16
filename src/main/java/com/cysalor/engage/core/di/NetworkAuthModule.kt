/*
 * Provides six singleton NAAuthNetwork objects, one for each back-end area. All six share one
 * type, so each is told apart by its @Named qualifier. A consumer must inject with exactly the
 * same name string. A name with no matching provider fails at compile time as a missing binding.
 */
package com.cysalor.engage.core.di

import com.cysalor.engage.core.data.auth.DemoPortalScope
import com.cysalor.engage.core.data.auth.GatewayScope
import com.cysalor.engage.core.data.auth.NotificationScope
import com.cysalor.engage.core.data.auth.PaymentScope
import com.cysalor.engage.core.data.auth.SearchScope
import com.cysalor.engage.core.data.auth.UserManagementScope
import com.cysalor.networkmanager.network.NAAuthNetwork

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class NetworkAuthModule {

    @Provides
    @Singleton
    @Named("UserManagementAuth")
    internal fun provideUserManagementScope(): NAAuthNetwork = UserManagementScope()



    @Provides
    @Singleton
    @Named("PaymentAuth")
    internal fun providePaymentAuthScope(): NAAuthNetwork = PaymentScope()



    @Provides
    @Singleton
    @Named("NotificationsAuth")
    internal fun provideNotificationsScope(): NAAuthNetwork = NotificationScope()


    @Provides
    @Singleton
    @Named("GatewayAuth")
    internal fun provideGatewayScope(): NAAuthNetwork = GatewayScope()


    @Provides
    @Singleton
    @Named("SearchAuth")
    internal fun provideSearchScope(): NAAuthNetwork = SearchScope()


    @Provides
    @Singleton
    @Named("DemoPortalAuth")
    internal fun provideDemoPortalScope(): NAAuthNetwork = DemoPortalScope()

}
