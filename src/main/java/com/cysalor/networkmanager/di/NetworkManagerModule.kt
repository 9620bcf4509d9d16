/*
 * Wires the network layer in one direction: the token cache feeds RetrofitNetwork, which feeds
 * NetworkManager, exposed only as NANetwork. Each provider is @Singleton, so all callers within
 * the component share one instance of each. Context and Gson must be bound elsewhere in the graph.
 */
package com.cysalor.networkmanager.di

import android.content.Context
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference
import com.cysalor.networkmanager.data.datasource.remote.network.NetworkManager
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork
import com.cysalor.networkmanager.network.NANetwork
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The network layer: one token cache, one RetrofitNetwork and one NANetwork for the app.
 */
@Module
class NetworkManagerModule {

    @Provides
    @Singleton
    fun provideUserTokenSharedPreference(context: Context, gson: Gson) = TokenSharedPreference(context, gson)

    @Provides
    @Singleton
    fun providesRetrofitNetwork(tokenSharedPreference: TokenSharedPreference, gson: Gson) =
        RetrofitNetwork(tokenSharedPreference, gson)

    /**
     * The declared return type hides NetworkManager, so the graph offers only NANetwork.
     */
    @Provides
    @Singleton
    fun providesNetworkManager(retrofitNetwork: RetrofitNetwork, gson: Gson): NANetwork =
        NetworkManager(retrofitNetwork, gson)
}
