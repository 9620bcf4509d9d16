package com.cysalor.engage.core.extension

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

inline fun <T> T?.isNull(block: () -> Unit) {
    if (this == null) block()
}

fun Date.convertToUiDate(pattern: String = "dd MMM yyyy hh:mm a"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * The number written with the digits of the given language, e.g. 12 in "ar" is "١٢".
 */
fun Number.withLocale(languageCode: String): String = NumberFormat.getInstance(Locale(languageCode)).format(this)

/**
 * A copy of the list in which every item that matches [predicate] is replaced by [transform] of it.
 */
fun <T> List<T>.replace(predicate: (T) -> Boolean, transform: (T) -> T): List<T> =
    map { if (predicate(it)) transform(it) else it }
