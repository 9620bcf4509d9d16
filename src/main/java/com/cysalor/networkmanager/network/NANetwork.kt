package com.cysalor.networkmanager.network

import com.cysalor.networkmanager.domain.entity.NAUploadEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File

/**
 * Runs the request a [NANetworkBuilder] describes. Failures arrive as NAException.
 */
interface NANetwork {

    /** The body parsed into the builder's response type, or the raw body when it has none. */
    fun <T> execute(networkBuilder: NANetworkBuilder): Single<T>

    fun executeWithNoResponse(networkBuilder: NANetworkBuilder): Completable

    /** Progress entities while [file] is sent as the part [name], then one with the response. */
    fun <T> uploadWithProgress(networkBuilder: NANetworkBuilder, file: File, name: String): Flowable<NAUploadEntity<T>>
}
