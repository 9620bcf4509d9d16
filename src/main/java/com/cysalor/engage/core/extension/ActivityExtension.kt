/*
 * Provides small Activity and Context helpers for screen orientation, keyboard hiding, image
 * picking, delayed main-thread work, opening links, display size, resource lookups,
 * locale-specific contexts, task-clearing navigation and status bar control.
 */
package com.cysalor.engage.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.cysalor.engage.R

import java.util.Locale

fun Activity.setScreenOrientation() {
    // Sensor landscape lets the screen rotate between both landscape directions but never into
    // portrait.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}

fun Activity.hideKeyboard() {
    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, the fallback View is not attached to a window, so its token is null
    // and no keyboard is hidden.
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

fun Activity.chooseImage(requestCode: Int, title: Int) {
    val mimeTypes =
        arrayOf(
            "image/png",
            "image/jpg",
            "image/jpeg"
        )
    val intent =
        Intent().apply {
            // The broad image type makes the request valid, while EXTRA_MIME_TYPES narrows it to
            // PNG and JPEG in pickers that honor that extra.
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            action = Intent.ACTION_GET_CONTENT
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    // The title is a string resource id, and the picked image comes back to onActivityResult under
    // the given requestCode.
    startActivityForResult(Intent.createChooser(intent, getString(title)), requestCode)
}

fun runWithDelay(delay: Long, action: () -> Unit) {
    // Posting to the main looper runs the action on the UI thread after delay milliseconds,
    // whatever thread the caller is on; the Handler is not kept, so the post cannot be cancelled.
    Handler(Looper.getMainLooper()).postDelayed({ action() }, delay)
}

fun Activity.openUrl(url: String) {
    val builder =
        CustomTabsIntent.Builder().apply {
            setToolbarColor(ContextCompat.getColor(this@openUrl, R.color.colorPrimary))
        }
    // Opens the URL in a Custom Tab whose toolbar uses the app's primary color.
    builder.build().apply { launchUrl(this@openUrl, Uri.parse(url)) }
}

fun Activity.screenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    // The width is in pixels for the current orientation, so it changes when the device rotates.
    return displayMetrics.widthPixels
}

fun Context.getFloat(resID: Int): Float {
    val value = TypedValue()
    // Passing true resolves resource references, so the read TypedValue holds the final float
    // value.
    this.resources.getValue(resID, value, true)
    return value.float
}

fun Context.getResourcesByLocal(language: String): Context {
    // A copy, so the configuration of this context's resources is left as it is.
    val configuration = Configuration(resources.configuration)
    configuration.locale = Locale(language)
    // Only the returned context uses the new language, so strings must be read through it.
    return createConfigurationContext(configuration)
}

fun Activity.clearAllThenStartNewActivity(intent: Intent) {
    // Assigning flags replaces any flags already set on the intent; clearing the task means Back
    // cannot return to earlier activities.
    intent.apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
    startActivity(intent)
}

fun Activity.changeStatusBarColor(colorRes: Int = R.color.colorTransparent) {
    window.apply {
        // The status bar color only shows when the window draws system bar backgrounds and the
        // translucent status flag is off, so both flags must be set before the color.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(this@changeStatusBarColor, colorRes)
    }
}

/**
 * The answer depends on the isTablet boolean resource, so it follows the resource qualifiers
 * chosen for the current device.
 */
fun Context.isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)

fun Activity.hideStatusBar() {
    val decorView = window.decorView
    val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
    // Assigning the value replaces any other system UI visibility flags that were already set on
    // the decor view.
    decorView.systemUiVisibility = uiOptions
    this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
