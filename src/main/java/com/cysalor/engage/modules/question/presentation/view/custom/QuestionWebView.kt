package com.cysalor.engage.modules.question.presentation.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Shows a question page. JavaScript runs its script and bridges; file access lets it load the
 * saved script and styles; DOM storage keeps the page's list of chosen questions from one loaded
 * question to the next.
 */
@SuppressLint("SetJavaScriptEnabled")
class QuestionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        setBackgroundColor(Color.TRANSPARENT)
    }
}
