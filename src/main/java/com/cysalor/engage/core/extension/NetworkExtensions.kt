/*
 * Builds HTTP requests from a base-URL string receiver and hands them to NANetwork, returning Rx
 * types. Each verb function fills in default accept, api-version and, where used, content-type
 * headers without overriding the caller's entries. It then joins the receiver and path (plus a
 * query string for GET and POST) into one URL, sets timeouts on an NANetworkBuilder and executes
 * it. Every call's errors pass through naException, which normalizes them to NAException and logs
 * them. toQueryStrings, putIfNull and copy support these steps.
 */
package com.cysalor.engage.core.extension

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.domain.entity.NAUploadEntity
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.network.NAAuthNetwork
import com.cysalor.networkmanager.network.NANetwork
import com.cysalor.networkmanager.network.NANetworkBuilder
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Type
import timber.log.Timber

const val API_VERSION = "1.0"
const val API_VERSION_KEY = "api-version"
const val ACCEPT_TYPE = "application/json"
const val CONTENT_TYPE = "application/json"
/**
 * The anonymous TypeToken subclass keeps the full generic type at runtime, so
 * genericType<List<String>>() yields a Type that still carries the element type, suitable for
 * resultType or responseType.
 */
inline fun <reified T> genericType() = object : TypeToken<T>() {}.type

fun <T> String.GET(
  path: String,
  network: NANetwork,
  naAuthNetwork: NAAuthNetwork,
  headers: MutableMap<String, String> = mutableMapOf(),
  params: Map<String, Any>? = null,
  body: Any? = null,
  gson: Gson? = null,
  resultType: Type? = null,
  apiVersion: String = API_VERSION
): Single<T> {
  // The caller's headers map is changed in place. Defaults only fill keys it lacks, matched
  // exactly, so a caller-supplied accept value wins.
  headers.putIfNull("accept", ACCEPT_TYPE)
  headers.putIfNull(API_VERSION_KEY, apiVersion)
  // Receiver and path are joined with no separator added. Params become an encoded query suffix,
  // or nothing when null.
  val fullUrl = "$this$path${params?.toQueryStrings() ?: ""}"
  val networkBuilder = NANetworkBuilder.builder(NANetworkBuilder.Method.GET, fullUrl)
      .setHeader(headers)
      .setResponse(resultType)
      .setReadTimeout(20_000)
      .setWriteTimeout(20_000)
      .setConnectTimeout(20_000)
      .setAuth(naAuthNetwork)

  // The body is serialized only when gson is given; with gson null, setBody receives null.
  body?.let {
    networkBuilder.setBody(gson?.toJson(body))
  }
  return network.execute<T>(networkBuilder)
      .map { it }
      .onErrorResumeNext { Single.error(it.naException()) }
      .apply {
        // Runs once when the Single is assembled, not on each subscription.
        Timber.d("GET() called with: path = [$path], resultType = [$resultType], params = [$params] , fullUrl = [$fullUrl]")
      }
}

fun <T> String.POST(
  path: String,
  network: NANetwork,
  naAuthNetwork: NAAuthNetwork,
  body: Any? = null,
  params: Map<String, String>? = null,
  gson: Gson,
  resultType: Type? = null,
  hasContentType: Boolean = true,
  apiVersion: String = API_VERSION,
  headers: MutableMap<String, String> = mutableMapOf()
): Single<T> {
  headers.putIfNull("accept", ACCEPT_TYPE)
  headers.putIfNull(API_VERSION_KEY, apiVersion)
  val fullUrl = "$this$path${params?.toQueryStrings() ?: ""}"
  if (hasContentType)
    headers.putIfNull("content-type", CONTENT_TYPE)
  val networkBuilder = NANetworkBuilder.builder(NANetworkBuilder.Method.POST, fullUrl)
      .setHeader(headers)
      .setResponse(resultType)
      .setReadTimeout(20_000)
      .setWriteTimeout(20_000)
      .setConnectTimeout(20_000)
      .setAuth(naAuthNetwork)
  // Params are sent through setParam only when no body is given or setBody returns null; otherwise
  // only the JSON body is set.
  if (body == null || networkBuilder.setBody(gson.toJson(body)) == null) {
    params?.let {
      networkBuilder.setParam(it)
    }
  }

  return network.execute<T>(networkBuilder)
      .map { it }
      .onErrorResumeNext { Single.error(it.naException()) }
      .apply {
        Timber.d("POST() called with: path = [$path], resultType = [$resultType], body = [$body] , fullUrl = [$fullUrl]")
      }
}

fun String.NO_RESPONSE_POST(
  path: String,
  network: NANetwork,
  naAuthNetwork: NAAuthNetwork,
  headers: MutableMap<String, String> = mutableMapOf(),
  params: Map<String, String>? = null,
  body: Any? = null,
  gson: Gson,
  hasContentType: Boolean = true,
  apiVersion: String = API_VERSION
): Completable {
  headers.putIfNull("accept", ACCEPT_TYPE)
  headers.putIfNull(API_VERSION_KEY, apiVersion)
  // Unlike POST, params are never appended to the URL here.
  val fullUrl = "$this$path"
  if (hasContentType)
    headers.putIfNull("content-type", CONTENT_TYPE)
  val networkBuilder = NANetworkBuilder.builder(NANetworkBuilder.Method.POST, fullUrl)
      .setHeader(headers)
      .setBody(body?.let { gson.toJson(it) })
      .setReadTimeout(20_000)
      .setWriteTimeout(20_000)
      .setConnectTimeout(20_000)
      .setAuth(naAuthNetwork)

  if (body == null || networkBuilder.setBody(gson.toJson(body)) == null) {
    params?.let {
      networkBuilder.setParam(it)
    }
  }
  return network.executeWithNoResponse(networkBuilder)
      .onErrorResumeNext { Completable.error(it.naException()) }
      .apply {
        Timber.d("POST() called with: path = [$path],body = [$body] , fullUrl = [$fullUrl]")
      }
}

fun String.PATCH(
  path: String,
  network: NANetwork,
  naAuthNetwork: NAAuthNetwork,
  headers: MutableMap<String, String> = mutableMapOf(),
  body: Any,
  gson: Gson,
  resultType: Type? = null,
  apiVersion: String = API_VERSION
): Completable {
  headers.putIfNull("accept", ACCEPT_TYPE)
  headers.putIfNull(API_VERSION_KEY, apiVersion)
  headers.putIfNull("content-type", CONTENT_TYPE)
  val fullUrl = "$this$path"
  // The response is typed as Unit and dropped by ignoreElement, so callers only learn of
  // completion or the mapped error.
  return network.execute<Unit>(
      NANetworkBuilder.builder(NANetworkBuilder.Method.PATCH, fullUrl)
          .setHeader(headers)
          .setResponse(resultType)
          .setBody(gson.toJson(body))
          .setReadTimeout(20_000)
          .setWriteTimeout(20_000)
          .setConnectTimeout(20_000)
          .setAuth(naAuthNetwork)
  )
      .onErrorResumeNext { Single.error(it.naException()) }
      .ignoreElement()
      .apply {
        Timber.d("PATCH() called with: path = [$path], resultType = [$resultType], body = [$body] , fullUrl = [$fullUrl]")
      }
}

fun <T> String.UPLOAD(
  path: String,
  network: NANetwork,
  headers: MutableMap<String, String> = mutableMapOf(),
  params: Map<String, Any>? = null,
  file: File,
  responseType: Type?,
  apiVersion: String = API_VERSION
): Flowable<NAUploadEntity<T>> {
  headers.putIfNull("accept", ACCEPT_TYPE)
  headers.putIfNull(API_VERSION_KEY, apiVersion)
  val fullUrl = "$this$path"
  // Uses PUT with 90-second read and write timeouts instead of the 20 seconds used elsewhere, and
  // emits NAUploadEntity items as the upload proceeds.
  return network.uploadWithProgress<T>(
      NANetworkBuilder.builder(NANetworkBuilder.Method.PUT, fullUrl)
          .setHeader(headers)
          .setParam(params ?: mapOf())
          .setResponse(responseType)
          .setConnectTimeout(30_000)
          .setReadTimeout(90_000)
          .setWriteTimeout(90_000),
      file,
      ""
  )
      .onErrorResumeNext { throwable: Throwable -> Flowable.error<NAUploadEntity<T>>(throwable.naException()) }
      .apply {
        Timber.d("UPLOAD() called with: path = [$path], file = [$file], responseType = [$responseType], headers = [$headers], params = [$params]")
      }
      .doOnSubscribe {
        // Unlike the assembly-time log above, this fires each time the Flowable is subscribed.
        Timber.d("UPLOAD() subscribed with: path = [$path], file = [${file.name}]")
      }
}


/**
 * Keys and values (through toString) are URL-encoded. {"a" to 1, "b" to "x y"} gives
 * "?a=1&b=x%20y"; an empty map gives "".
 */
fun Map<String, Any>.toQueryStrings(): String {
  var urlParams = "?"
  for ((key, value) in this) {
    urlParams += "${Uri.encode(key)}=${Uri.encode(value.toString())}&"
  }
  // dropLast removes the trailing & or, for an empty map, the lone ?.
  return urlParams.dropLast(1)
      .apply {
        Timber.d("params() returned: $this")
      }
}

private fun <K, V> MutableMap<K, V>.putIfNull(key: K, value: V) {
  // Checks key presence, not whether the value is null: a key already present is left untouched.
  if (!contains(key)) {
    put(key, value)
  }
}

fun Throwable.naException(): NAException {
  return when {
    // Example: an HTTP NAException with statusCode 503 becomes a copy with kind UNEXPECTED and the
    // same status, error code and data. A 404 passes through unchanged, and any other Throwable is
    // wrapped as UNEXPECTED with itself as cause.
    this is NAException && kind == NAException.Kind.HTTP && statusCode >= 500 -> copy(kind = NAException.Kind.UNEXPECTED)
    this is NAException -> this
    else -> NAException(NAException.Kind.UNEXPECTED, this)
  }.apply {
    // Logs every mapped error, so each failing request produces an error log line.
    Timber.e("onRequestFailure: ${toLogString()} ")
  }
}

private fun NAException.copy(
  message: String? = null,
  cause: Throwable? = null,
  data: String? = null,
  statusCode: Int? = null,
  errorCode: Int? = null,
  kind: NAException.Kind? = null,
  localizedMessage: String? = null
): NAException {
  // Each argument left null falls back to the receiver's value, so null cannot clear a field.
  // naLocalizeMessage defaults to the receiver's localizedMessage.
  return NAException(kind ?: this.kind, message ?: this.message, cause ?: this.cause).apply {
    this@apply.data = data ?: this@copy.data
    this@apply.statusCode = statusCode ?: this@copy.statusCode
    this@apply.errorCode = errorCode ?: this@copy.errorCode
    this@apply.naLocalizeMessage = localizedMessage ?: this@copy.localizedMessage
  }
}

fun NAException.toLogString(): String {
  // Only the cause's message is included, not its type or stack trace.
  return "Kind =[$kind],Status Code=[$statusCode],Error Code=[$errorCode],Data=[$data],Message[${message}],cause=[${cause?.message}]"
}
