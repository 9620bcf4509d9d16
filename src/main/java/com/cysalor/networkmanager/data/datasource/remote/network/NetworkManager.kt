/*
 * Turns an NANetworkBuilder into a Retrofit call and shapes the answer for the three NANetwork
 * methods. Every public method goes through call. It builds a new client from the builder's
 * timeouts and auth, picks the service method by HTTP verb and returns the raw Response<String>.
 * execute then parses the body, executeWithNoResponse drops it, and uploadWithProgress sends a
 * multipart body whose file part reports write progress before the parsed answer is emitted.
 */
package com.cysalor.networkmanager.data.datasource.remote.network

import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork
import com.cysalor.networkmanager.domain.entity.NAUploadEntity
import com.cysalor.networkmanager.network.NANetwork
import com.cysalor.networkmanager.network.NANetworkBuilder
import com.google.gson.Gson
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import retrofit2.Response
import java.io.File

/**
 * NANetwork over RetrofitNetwork: each request gets a client with its timeouts and auth.
 */
class NetworkManager(private val retrofitNetwork: RetrofitNetwork, private val gson: Gson) : NANetwork {

    /**
     * A null body becomes "" before parse. With no responseType set, the caller therefore receives
     * an empty string rather than null.
     */
    override fun <T> execute(networkBuilder: NANetworkBuilder): Single<T> =
        call(networkBuilder, jsonBody(networkBuilder)).map { parse<T>(it.body() ?: "", networkBuilder) }

    /**
     * Completes once the call succeeds and discards the body. Errors pass through unchanged.
     */
    override fun executeWithNoResponse(networkBuilder: NANetworkBuilder): Completable =
        call(networkBuilder, jsonBody(networkBuilder)).ignoreElement()

    /**
     * The upload starts when the Flowable is subscribed. BUFFER keeps every progress entity that a
     * slow subscriber has not yet requested.
     */
    override fun <T> uploadWithProgress(
        networkBuilder: NANetworkBuilder,
        file: File,
        name: String
    ): Flowable<NAUploadEntity<T>> = Flowable.create({ emitter ->
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Each param becomes a text part through toString(), so the number 5 is sent as "5".
        // Params are added before the file part.
        networkBuilder.params.forEach { (key, value) -> multipart.addFormDataPart(key, value.toString()) }
        // The file body carries no media type. The wrapper reports after each write reaching the
        // counting sink, so the same percentage can be emitted more than once.
        val fileBody = ProgressRequestBody(RequestBody.create(null, file)) { progress ->
            emitter.onNext(NAUploadEntity(progress))
        }
        // An empty part name falls back to "file". The part's filename is the file's own name.
        multipart.addFormDataPart(name.ifEmpty { "file" }, file.name, fileBody)
        // Progress entities come while the request body is written. After that, one entity with
        // 100 and the parsed body is emitted, followed by completion. tryOnError does not raise an
        // undeliverable error if the Flowable has already been cancelled.
        call(networkBuilder, multipart.build()).subscribe(
            { emitter.onNext(NAUploadEntity(100, parse<T>(it.body() ?: "", networkBuilder))); emitter.onComplete() },
            { emitter.tryOnError(it) }
        )
    }, BackpressureStrategy.BUFFER)

    /**
     * Builds a new client and service for every request, with body-level logging, so no connection
     * settings carry over between requests.
     */
    private fun call(networkBuilder: NANetworkBuilder, body: RequestBody?): Single<Response<String>> {
        val client = retrofitNetwork.buildClient(
            networkBuilder.connectTimeout.toLong(),
            networkBuilder.readTimeout.toLong(),
            networkBuilder.writeTimeout.toLong(),
            networkBuilder.auth,
            HttpLoggingInterceptor.Level.BODY
        )
        val services = retrofitNetwork.create(client)
        val url = networkBuilder.url
        val headers = networkBuilder.headers
        // Retrofit's @Body rejects null. PATCH, PUT and a POST with neither a JSON body nor params
        // therefore send an empty body with no media type.
        val requestBody = body ?: RequestBody.create(null, ByteArray(0))
        // GET uses only the url and headers. A body or params set on the builder are ignored for
        // it.
        return when (networkBuilder.method) {
            NANetworkBuilder.Method.GET -> services.get(url, headers)
            NANetworkBuilder.Method.POST ->
                // Form params go out only without a body, and then the form sets its own type.
                if (body == null && networkBuilder.params.isNotEmpty())
                    // Content-Type headers are dropped in any letter case so they cannot clash
                    // with the form-urlencoded type. Uploads always pass a body, so their params
                    // travel as parts and never take this branch.
                    services.postForm(url, headers.filterKeys { !it.equals("content-type", true) }, networkBuilder.params)
                else services.post(url, headers, requestBody)
            NANetworkBuilder.Method.PATCH -> services.patch(url, headers, requestBody)
            NANetworkBuilder.Method.PUT -> services.put(url, headers, requestBody)
        }
    }

    /**
     * Returns null when the builder has no body. call reads that null as the cue to send form
     * params or an empty body.
     */
    private fun jsonBody(networkBuilder: NANetworkBuilder): RequestBody? =
        networkBuilder.body?.let { RequestBody.create(MediaType.parse("application/json"), it) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> parse(body: String, networkBuilder: NANetworkBuilder): T {
        // Without a responseType, the raw string is returned through an unchecked cast. T must
        // then be String or a supertype, otherwise the caller gets a ClassCastException where it
        // uses the value.
        val type = networkBuilder.responseType ?: return body as T
        return gson.fromJson<T>(body, type)
    }

    /** Reports the percentage of [delegate] written so far. */
    private class ProgressRequestBody(
        private val delegate: RequestBody,
        private val onProgress: (Int) -> Unit
    ) : RequestBody() {

        override fun contentType() = delegate.contentType()

        override fun contentLength() = delegate.contentLength()

        override fun writeTo(sink: BufferedSink) {
            // For a 1000-byte file whose writes reach the counter as 400 and then 600 bytes, the
            // callback receives 40 and then 100. coerceAtLeast(1) keeps the division defined for
            // an empty body.
            val total = contentLength().coerceAtLeast(1)
            var written = 0L
            // Bytes are counted as they pass into the wrapped sink. The buffer in front means they
            // arrive there in chunks, not once per delegate write.
            val counting = Okio.buffer(object : ForwardingSink(sink) {
                override fun write(source: okio.Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    onProgress((written * 100 / total).toInt())
                }
            })
            delegate.writeTo(counting)
            // The flush pushes the last buffered bytes through the counter so the final callback
            // is reached. The buffer is not closed, which leaves the outer sink to its owner.
            counting.flush()
        }
    }
}
