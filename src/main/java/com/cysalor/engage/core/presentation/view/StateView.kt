/*
 * Overlays a centred column of spinner, image, message and retry button, and each state setter
 * picks through show which of these four appear, making the overlay visible at the same time.
 * setContent hides the whole overlay instead, and the constructor starts in that hidden state.
 * setError can load its texts from resources in a given language.
 */
package com.cysalor.engage.core.presentation.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.cysalor.engage.R
import java.util.Locale

/**
 * Covers a screen's content while it loads, is empty or failed; [setContent] uncovers it.
 */
class StateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progress = ProgressBar(context)
    private val image = AppCompatImageView(context)
    private val message = AppCompatTextView(context).apply { gravity = Gravity.CENTER }
    private val retryButton = AppCompatButton(context)

    init {
        // A background given in XML is kept; only when there is none does the overlay get a white
        // one, so the covered content does not show through.
        if (background == null) setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        // Being clickable, the overlay takes touches itself, so they do not reach the views under
        // it.
        isClickable = true
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            listOf(progress, image, message, retryButton).forEach { addView(it) }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Starts hidden, so a StateView laid over content shows nothing until one of the state
        // setters is called.
        setContent()
    }

    fun setLoading() = show(progress)

    fun setContent() {
        visibility = View.GONE
    }

    fun setEmpty(@StringRes message: Int, @DrawableRes icon: Int? = null) {
        // The image shows only when an icon is given; setEmpty(text) alone shows just the message,
        // and the image keeps whatever resource it had but stays gone.
        show(this.message, if (icon != null) image else null)
        this.message.setText(message)
        icon?.let { image.setImageResource(it) }
    }

    /**
     * Shows the message, in [language] when one is given, with a retry button when [retry] is given.
     */
    fun setError(language: String? = null, @StringRes message: Int, retry: (() -> Unit)? = null) {
        show(this.message, if (retry != null) retryButton else null)
        // With a language such as "fr", a copy of the current configuration with that locale gives
        // a context whose strings come from that locale's resources; with null the view's own
        // context is used.
        val strings = language?.let {
            context.createConfigurationContext(
                Configuration(context.resources.configuration).apply { setLocale(Locale(it)) })
        } ?: context
        this.message.text = strings.getString(message)
        retryButton.text = strings.getString(R.string.state_view_retry)
        // The listener is set on each call; with a null retry a click does nothing, and the button
        // is gone in that case anyway.
        retryButton.setOnClickListener { retry?.invoke() }
    }

    private fun show(vararg parts: View?) {
        visibility = View.VISIBLE
        // Each of the four parts is visible only if it was passed in, and null entries match none
        // of them; show(progress), for example, hides the image, message and button.
        listOf(progress, image, message, retryButton).forEach { it.visibility = if (it in parts) View.VISIBLE else View.GONE }
    }
}
