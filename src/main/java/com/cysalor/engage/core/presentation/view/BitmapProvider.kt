package com.cysalor.engage.core.presentation.view

import android.graphics.Bitmap

/**
 * Loads an image file scaled to about the given size, off the main thread, and hands it to the
 * listener on the main thread.
 */
interface BitmapProvider {
    fun provideBitmapAsync(imagePath: String, width: Int, height: Int, listener: (Bitmap) -> Unit)
}
