/*
 * Kotlin extension helpers for JSON conversion through Gson, string trimming and checks,
 * percentage and decimal formatting, locale-aware number text, span styling, text width measuring,
 * symmetric encryption of strings to Base64, and small Int/Boolean conversions. Each function is
 * stateless and builds its own Gson, Paint, formatter or Cipher on every call, so none of them
 * depends on another being called first.
 */
package com.cysalor.engage.core.extension

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.TextView

import com.google.gson.Gson

import java.io.File
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Arrays
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.math.roundToInt
import kotlin.ranges.IntRange

/**
 * Returns null for a null receiver; otherwise Gson maps the JSON onto the reified class T.
 */
inline fun <reified T> String?.fromJSON(): T? {
    return this?.let { Gson().fromJson(this, T::class.java) }
}

inline fun <reified T> T?.toJson(): String? {
    return this?.let { Gson().toJson(this, T::class.java) }
}

fun String.ifEmptyReturn(supplier: () -> String): String {
    return if (length == 0) supplier.invoke() else this
}

/**
 * Expects a non-empty string, because on "" the call becomes substring(0, -1), which throws.
 */
fun String.removeLast(): String {
   return this.substring(0, this.length - 1)
}

/**
 * On an empty string dropLast(1) yields "", so the result is just char.
 */
fun String.replaceLast(char: String): String {
    return this.dropLast(1) + char
}

/**
 * Round-trips the object through JSON. Under Gson's default, numbers come back as Double, so an
 * Int field 5 reads back as 5.0. The cast is unchecked.
 */
fun Any.objectToMap(): HashMap<String, Any> {
    val toJson = Gson().toJson(this).toString()
    return Gson().fromJson(toJson, java.util.HashMap::class.java) as HashMap<String, Any>
}

fun String.isExistsPath(): Boolean {
   return if (this.isNotBlank()) {
       val file = File(this)
        file.exists()
    } else {
       false
    }

}

/**
 * endIndex defaults to the full length, so the color runs from startIndex to the end of the text.
 */
fun String.setDiffColorRange(startIndex: Int, endIndex: Int = length, color: Int): Spannable {
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
}

fun Int.percentage(total: Int): Int {
    // A total of zero gives 0 percent rather than the NaN of 0 / 0.
    if (total == 0) return 0
    // Worked out in floating point and then rounded: 3.percentage(4) = 300/4 = 75. 5.percentage(4)
    // = 125, which is capped to 100.
    val percentage: Int = ((this * 100.0f) / total).roundToInt()
    return  if (percentage > 100) 100 else percentage
}

fun Double.format(): String {
    // Keeps at most one fraction digit and drops trailing zeros: 3.0 gives "3" and 3.14 gives
    // "3.1". With no minimum integer digit, 0.5 gives ".5".
    val df = DecimalFormat("###.#")
    return df.format(this)
}
fun Float.format(): String {
    val df = DecimalFormat("###.#")
    return df.format(this)
}

fun String.locale(languageCode: String): String {
    // Parses the text as a Double and reformats it with that locale's grouping and digits. Any
    // parse failure returns the text unchanged.
    return try {
        NumberFormat.getInstance(Locale(languageCode)).format(this.toDouble())
    } catch (t: Exception) {
        this
    }
}

fun String.localeArabic(): String {
    return this.locale("ar")
}

fun String.isArabic(): Boolean {
    return this.lowercase() == "ar"
}

fun String.lengthInRange(range: IntRange): Boolean {
    return range.contains(this.length)
}

fun String.getWidth(context: Context, textSize: Float = 20f, fontFamilyAssets: String = "Helvetica.ttf"): Int {
    // Builds a fresh Paint and loads the typeface from assets on every call. A missing font asset
    // makes createFromAsset throw.
    val paint = Paint()
    paint.textSize = textSize
    paint.typeface = Typeface.createFromAsset(context.assets, fontFamilyAssets)
    paint.style = Paint.Style.FILL
    val rect = Rect()
    paint.getTextBounds(this, 0, this.length, rect)
    // getTextBounds gives the tight ink bounds in pixels, so leading and trailing spaces add no
    // width.
    return rect.width()
}

fun SpannableStringBuilder.setSpanState(
    context: Context,
    text: String,
    onClick: () -> Unit = { },
    textColor: Int? = null, withUnderLine: Boolean = false,
) {
    // The span start is length - text.length, worked out after the append, so the span covers
    // exactly the text just added.
    append(text)
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textColor?.let {
                // textColor is a color resource id resolved through context.getColorRes, not a raw
                // color value.
                textPaint.color =
                    context.getColorRes(it)
            }
            textPaint.isUnderlineText = withUnderLine
        }
    }, length - text.length, length, 0)
}

fun String.getLabelWidthWithTextView(textView: TextView): Int {
    val bounds = Rect()
    // Uses the TextView's own paint, so the result reflects that view's current text size and
    // typeface.
    val paint = textView.paint
    paint.getTextBounds(this, 0, this.length, bounds)

    return bounds.width()
}

fun String.encryptWithECB(key: String = "YOUR_LOCALISATION_KEY"): String {
    try {
        // Triple-DES key: MD5 of the key, extended to 24 bytes by repeating its first 8 bytes
        val messageDigest = MessageDigest.getInstance("md5")
        val digestOfPassword = messageDigest.digest(key.toByteArray(Charsets.UTF_8))
        val keyBytes = Arrays.copyOf(digestOfPassword, 24)
        // Bytes 16..23 take bytes 0..7, so the third DES key part equals the first.
        var j = 16
        for (i in 0..7) {
            keyBytes[j] = keyBytes[i]
            j++
        }
        val secretKey: SecretKey = SecretKeySpec(keyBytes, "DESede")
        val cipher = Cipher.getInstance("DESede/ECB/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val plainTextBytes = this.toByteArray(charset("utf-8"))
        val buf = cipher.doFinal(plainTextBytes)
        // Base64.DEFAULT inserts line breaks, and trim removes the trailing newline.
        return String(Base64.encode(buf, Base64.DEFAULT), Charsets.UTF_8).trim()
    } catch (ex: Exception) {
        // Any failure, such as an unknown algorithm or padding, is rethrown unchecked.
        throw RuntimeException(ex)
    }
}

fun String.encrypt(): String {
    val iv = "@1B2c3D4e5F6g7H8"
    // toByteArray uses UTF-8 by default in Kotlin, for both the IV and the key.
    val ivspec = IvParameterSpec(iv.toByteArray())

    val key = "YOUR_AES_KEY_PLACEHOLDER_32BYTES"
    val keyspec = SecretKeySpec(key.toByteArray(), "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
    cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec)
    // Unlike encryptWithECB, exceptions here propagate unwrapped.
    val encrypted = cipher.doFinal(this.toByteArray())

    return Base64.encodeToString(encrypted, Base64.NO_WRAP).trim()
}

/**
 * Masks off the alpha byte and prints six uppercase hex digits: opaque white (-1) gives "#FFFFFF".
 */
fun Int.convertColor() = String.format("#%06X", 0xFFFFFF and this)

/**
 * Also correct for negatives, since -3 % 2 is -1.
 */
fun Int.isOdd() = this % 2 != 0

/**
 * Only exactly 1 maps to true; 2 or -1 give false.
 */
fun Int.toBoolean() = this == 1

fun Boolean.toInt() = if (this) 1 else 0
