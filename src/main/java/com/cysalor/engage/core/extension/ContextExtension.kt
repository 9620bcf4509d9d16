package com.cysalor.engage.core.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.FileNotFoundException
import kotlin.math.roundToInt

fun Context.getDrawableRes(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.getColorRes(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getResDimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * Loads vector drawables too where the platform cannot inflate them itself.
 */
fun Context.setVectorForPreLollipop(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()

/**
 * Screen classes by the shortest side in dp: 7-inch tablets from 600, 10-inch from 720, larger
 * ones from 900.
 */
fun Context.isTablet7Inch(): Boolean = resources.configuration.smallestScreenWidthDp in 600 until 720

fun Context.isTablet10Inch(): Boolean = resources.configuration.smallestScreenWidthDp in 720 until 900

fun Context.isTabletMoreThan10Inch(): Boolean = resources.configuration.smallestScreenWidthDp >= 900

/**
 * Decodes the image file off the main thread, shrunk by powers of two while it stays at least
 * [width] x [height], and hands it to [listener] on the main thread. A failure is only logged.
 */
fun Context.loadBitmap(path: String, width: Int, height: Int, listener: (Bitmap) -> Unit) {
    Single.fromCallable {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= width && bounds.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2
        }
        BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw FileNotFoundException(path)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ listener(it) }, { Timber.e(it) })
}
